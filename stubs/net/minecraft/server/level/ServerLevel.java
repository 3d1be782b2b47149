package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/** Stand-in for Minecraft's ServerLevel: the world's maps by id. */
public class ServerLevel extends HashMap<MapId, MapItemSavedData> {

    /**
     * Kept only in memory here, whereas Minecraft puts the map in the overworld's data storage.
     */
    public void setMapData(MapId id, MapItemSavedData data) {
        put(id, data);
    }

}
