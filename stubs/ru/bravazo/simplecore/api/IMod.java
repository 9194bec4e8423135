// Replacement for simplecore's IMod (the maker's base library, not served): what a mod hands the library.
package ru.bravazo.simplecore.api;

import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.simplecore.api.gui.GuiManager;
import ru.bravazo.simplecore.api.network.NetworkManager;

public interface IMod {
    String getName();

    String getModId();

    ModRegistry<?> getRegistry();

    Object getEnvironment();

    SimpleGsonConfig getConfig();

    Logger getLogger();

    GuiManager getGuiManager();

    NetworkManager getNetworkManager();
}
