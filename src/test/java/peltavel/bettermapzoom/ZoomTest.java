/*
 * Checks that the loader logs the mod's version, and that doubling a map's scale carries a pixel
 * color and a banner marker onto the new map.
 */
package peltavel.bettermapzoom;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.saveddata.maps.*;

import org.junit.Test;

/** The mod's two jobs. */
public class ZoomTest {

    @Test
    public void startLogsVersion() throws Exception {
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        FabricLoader.main(null);
        assertTrue(log.toString().contains("BetterMapZoom 1.0.0 initialized."));
    }

    @Test
    public void zoomKeepsPixelsAndBanners() throws Exception {
        var level = new ServerLevel();
        var old = new MapItemSavedData(128, 0, (byte) 0);
        old.setColor(10, 20, (byte) 5);
        old.bettermapzoom$getBannerMarkers().put("b", new MapBanner(new BlockPos(100, -20), null, Optional.empty()));
        level.setMapData(new MapId(0), old);
        var stack = new ItemStack();
        stack.put(DataComponents.MAP_ID, new MapId(0));

        // An empty stack has no map id, so only the handlers run; the test expects this not to
        // throw.
        MapItem.scaleMap(new ItemStack(), level);
        MapItem.scaleMap(stack, level);

        var zoomed = MapItem.getSavedData(stack, level);
        // Pixel (10, 20) of the map centered at (128, 0) is block (74, -44); the new map is
        // centered at (64, 64) with scale 1, so (74-64)/2+64 = 69 and (-44-64)/2+64 = 10.
        assertEquals(5, zoomed.colors[69 + 10 * 128]);
        // The banner at (100, -20) gives ((100-64)>>1)+64 = 82 and ((-20-64)>>1)+64 = 22 through
        // addDecoration.
        assertArrayEquals(new int[] { 82, 22 }, zoomed.decorations.get("b"));
    }

}
