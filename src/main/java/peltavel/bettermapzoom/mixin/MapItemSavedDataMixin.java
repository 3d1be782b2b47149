/*
 * Exposes the private banner marker map and the addDecoration method of MapItemSavedData, so other
 * code can cast map data to this interface and use them directly.
 */
package peltavel.bettermapzoom.mixin;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.maps.MapBanner;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(MapItemSavedData.class)
public interface MapItemSavedDataMixin {

    @Accessor("bannerMarkers")
    Map<String, MapBanner> bettermapzoom$getBannerMarkers();

    /**
     * Calls the target's addDecoration with these arguments unchanged; MapItemMixin passes null
     * for the level here.
     */
    @Invoker("addDecoration")
    void bettermapzoom$addDecoration(Holder<MapDecorationType> decoration, @Nullable LevelAccessor level, String id, double x, double z, double rotation, @Nullable Component name);

}
