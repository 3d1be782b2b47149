/*
 * Entry point the Fabric loader calls at mod startup; it looks up this mod's own container and
 * logs its version, or logs an error when none is found.
 */
package peltavel.bettermapzoom;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterMapZoom implements ModInitializer {

	public static final String MOD_ID = "better-map-zoom";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The lookup uses MOD_ID, so it must match the id in the mod metadata or only the error
		// branch runs.
		FabricLoader.getInstance()
				.getModContainer(MOD_ID)
				.ifPresentOrElse(
						container -> LOGGER.info("BetterMapZoom {} initialized.", container.getMetadata().getVersion().getFriendlyString()),
						() -> LOGGER.error("{} could not be initialized!", MOD_ID));
	}

}
