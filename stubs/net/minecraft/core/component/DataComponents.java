package net.minecraft.core.component;

/** Stand-in for Minecraft's DataComponents. */
public class DataComponents {

    /**
     * A plain string key here, whereas in Minecraft MAP_ID is a DataComponentType<MapId>.
     */
    public static final String MAP_ID = "map_id";

}
