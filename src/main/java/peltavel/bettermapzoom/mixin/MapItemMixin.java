/*
 * Keeps a map's existing drawing when scaleMap zooms it out. Before scaleMap runs, the old map
 * data is saved in a static field. After scaleMap returns, the old 128 by 128 colors are halved
 * into one quadrant of the new map, and banner markers are carried over. The two hooks work as a
 * pair on the same call: the second reads the shared field, then clears it.
 */
package peltavel.bettermapzoom.mixin;

import java.util.Objects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.jspecify.annotations.NonNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MapItem.class)
public class MapItemMixin {

    /**
     * This field stays null when the item had no map data, and then the post hook does nothing.
     */
    private static MapItemSavedData _oldMapData = null;

    @Inject(at = @At("HEAD"), method = "scaleMap")
    private static void scaleMapPre(@NonNull ItemStack itemStack, @NonNull ServerLevel level, CallbackInfo info) {
        _oldMapData = MapItem.getSavedData(itemStack, level);
    }

    @Inject(at = @At("RETURN"), method = "scaleMap")
    private static void scaleMapPost(@NonNull ItemStack itemStack, @NonNull ServerLevel level, CallbackInfo info) {
        if(_oldMapData == null || _oldMapData.colors == null) return;

        MapItemSavedData curMapData = MapItem.getSavedData(itemStack, level);
        if(curMapData == null || curMapData.colors == null) return;

        // The new map covers twice the area, so if its center is lower on an axis, the old area
        // fills the upper half, columns or rows 64 to 127.
        int xOffset = curMapData.centerX < _oldMapData.centerX ? 64 : 0;
        int yOffset = curMapData.centerZ < _oldMapData.centerZ ? 64 : 0;

        // Downsample the old map's colors into the matching quadrant of the zoomed-out map
        for (int x = 0; x < 128; x += 2) {
            for (int y = 0; y < 128; y += 2) {
                // Only every second pixel on each axis is sampled, so old pixel (10, 20) lands at
                // offset plus (5, 10). Entries equal to 0 are skipped and leave the new map's
                // pixel unchanged.
                var oldColor = _oldMapData.colors[x + y * 128];
                if(oldColor != 0) {
                    curMapData.setColor(xOffset + x / 2, yOffset + y / 2, oldColor);
                }
            }
        }

        var newAccessors = (MapItemSavedDataMixin) curMapData;
        // Banners are copied, then each is re-added as a decoration at its block position with
        // rotation 180 and a null level.
        newAccessors.bettermapzoom$getBannerMarkers().putAll(((MapItemSavedDataMixin) _oldMapData).bettermapzoom$getBannerMarkers());
        newAccessors.bettermapzoom$getBannerMarkers().forEach((bannerID, banner) -> {
            newAccessors.bettermapzoom$addDecoration(banner.getDecoration(), null, bannerID, banner.pos().getX(),
                    banner.pos().getZ(), 180D, banner.name().orElse(null));
        });

        // The changed data is stored under the item's map id, and the field is cleared for the
        // next scale.
        MapId mapID = Objects.requireNonNull(itemStack.get(DataComponents.MAP_ID));
        level.setMapData(mapID, curMapData);
        _oldMapData = null;
    }
}
