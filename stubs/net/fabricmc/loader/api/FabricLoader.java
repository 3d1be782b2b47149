package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

/** Stand-in for Fabric Loader: loads the mod that fabric.mod.json describes. */
public class FabricLoader {

    public record Version(String getFriendlyString) {}
    public record ModMetadata(Version getVersion) {}
    public record ModContainer(ModMetadata getMetadata) {}

    private static final FabricLoader INSTANCE = new FabricLoader();

    private final JsonObject mod = new JsonParser()
            .parse(new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * This stub knows only the one mod in fabric.mod.json, so any other id gives empty, unlike
     * Fabric Loader, which finds every loaded mod.
     */
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.of(new ModContainer(new ModMetadata(new Version(mod.get("version").getAsString()))))
                .filter(container -> mod.get("id").getAsString().equals(id));
    }

    /** Starts the game: creates each main entrypoint and calls its onInitialize(). */
    public static void main(String[] args) throws ReflectiveOperationException {
        for (var name : INSTANCE.mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

}
