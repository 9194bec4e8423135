/*
 * Keeps the library's list of saved hologram presets in a JSON file in the working directory's
 * config folder; loading and saving go through the SimpleGsonConfig base class.
 */
package ru.bravazo.ticlib.config;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.config.property.PropertyHologram;

public class TICLibConfig extends SimpleGsonConfig {
    private List<PropertyHologram> propertyHologram = new ArrayList<>();

    public TICLibConfig() {
        // With a working directory of /srv/game, the file is /srv/game/config/TICLib.json.
        super(Paths.get(System.getProperty("user.dir") + "/config/" + "TICLib" + ".json"));
    }

    public void readFromDiskSafe() {
        try {
            // A read failure is logged and not rethrown, so callers never see the IOException.
            super.readFromDisk();
        } catch (IOException e) {
            TICLib.getInstance().getLogger().error("Failed to read TICLib file", e);
        }
    }

    public List<PropertyHologram> getPropertyHologram() {
        // Returns the live list; MessageSaveNewHologram clears and refills it in place before
        // writing to disk.
        return this.propertyHologram;
    }

    public void setPropertyHologram(List<PropertyHologram> propertyHologram) {
        this.propertyHologram = propertyHologram;
    }
}
