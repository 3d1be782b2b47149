package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import peltavel.bettermapzoom.mixin.MapItemMixin;

/** Stand-in for Minecraft's MapItem, with MapItemMixin's HEAD and RETURN handlers applied. */
public class MapItem {

    public static MapItemSavedData getSavedData(ItemStack stack, ServerLevel level) {
        MapId id = stack.get(DataComponents.MAP_ID);
        return id == null ? null : level.get(id);
    }

    public static void scaleMap(ItemStack stack, ServerLevel level) throws ReflectiveOperationException {
        inject("scaleMapPre", stack, level);
        MapItemSavedData old = getSavedData(stack, level);
        if (old != null) {
            int size = 256 << old.scale;
            // The new id is the level's map count here, whereas Minecraft takes it from
            // getFreeMapId().
            MapId id = new MapId(level.size());
            // The scale is not capped here, whereas Minecraft's scaled() clamps it to at most 4.
            level.setMapData(id, new MapItemSavedData(grid(old.centerX, size), grid(old.centerZ, size), (byte) (old.scale + 1)));
            stack.put(DataComponents.MAP_ID, id);
        }
        inject("scaleMapPost", stack, level);
    }

    private static int grid(int center, int size) {
        return Math.floorDiv(center + 64, size) * size + size / 2 - 64;
    }

    private static void inject(String handler, ItemStack stack, ServerLevel level) throws ReflectiveOperationException {
        var method = MapItemMixin.class.getDeclaredMethod(handler, ItemStack.class, ServerLevel.class, CallbackInfo.class);
        method.setAccessible(true);
        method.invoke(null, stack, level, new CallbackInfo("scaleMap", false));
    }

}
