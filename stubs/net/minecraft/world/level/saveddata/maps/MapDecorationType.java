package net.minecraft.world.level.saveddata.maps;

/** Stand-in for Minecraft's MapDecorationType. */
public interface MapDecorationType {
}
