// Stand-in for Fabric Loader's FabricLoader: the config folder under the game folder; not the real loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import standin.Game;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> Game.gameDir.resolve("config");
    }

    Path getConfigDir();
}
