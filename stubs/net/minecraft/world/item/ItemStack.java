package net.minecraft.world.item;

import java.util.HashMap;

import net.minecraft.world.level.saveddata.maps.MapId;

/** Stand-in for Minecraft's ItemStack: its data components, of which the map id is the one here. */
public class ItemStack extends HashMap<String, MapId> {
}
