package net.minecraft.world.level.saveddata.maps;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

import peltavel.bettermapzoom.mixin.MapItemSavedDataMixin;

/** Stand-in for Minecraft's MapItemSavedData, with MapItemSavedDataMixin applied. */
public class MapItemSavedData implements MapItemSavedDataMixin {

    public final int centerX;
    public final int centerZ;
    public final byte scale;
    public final byte[] colors = new byte[128 * 128];
    private final Map<String, MapBanner> bannerMarkers = new HashMap<>();
    /** The icons by id, at their map pixel {x, z}. */
    public final Map<String, int[]> decorations = new HashMap<>();

    public MapItemSavedData(int centerX, int centerZ, byte scale) {
        this.centerX = centerX;
        this.centerZ = centerZ;
        this.scale = scale;
    }

    public void setColor(int x, int z, byte color) {
        colors[x + z * 128] = color;
    }

    @Override
    public Map<String, MapBanner> bettermapzoom$getBannerMarkers() {
        return bannerMarkers;
    }

    @Override
    public void bettermapzoom$addDecoration(Holder<MapDecorationType> decoration, LevelAccessor level, String id, double x, double z, double rotation, Component name) {
        // Stores whole pixels offset by 64 and ignores the type, level, rotation and name, whereas
        // Minecraft keeps signed half-pixel bytes along with the type and rotation.
        decorations.put(id, new int[] { ((int) x - centerX >> scale) + 64, ((int) z - centerZ >> scale) + 64 });
    }

}
