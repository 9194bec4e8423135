// Stand-in for Minecraft 1.12.2 I18n: reads assets/<namespace>/lang/en_us.lang from the classpath;
// a key without a translation stands for itself.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static final Map<String, Boolean> LOADED = new HashMap<>();

    /** translateToLocal */
    public static String func_74838_a(String key) {
        loadLangFiles();
        String value = TRANSLATIONS.get(key);
        return value == null ? key : value;
    }

    /** translateToLocalFormatted */
    public static String func_74837_a(String key, Object... args) {
        String format = func_74838_a(key);
        try {
            // Minecraft formats even with no arguments, so "%%" gives "%" there, and it catches
            // only IllegalFormatException.
            return args.length == 0 ? format : String.format(format, args);
        } catch (RuntimeException e) {
            return "Format error: " + format;
        }
    }

    private static synchronized void loadLangFiles() {
        for (String namespace : Loader.instance().getLoadedModIds()) {
            if (LOADED.putIfAbsent(namespace, true) != null) {
                continue;
            }
            try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.lang")) {
                if (in == null) {
                    continue;
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) {
                        // Minecraft rewrites %d and %f placeholders in lang values to %s on load;
                        // here they stay as written.
                        TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
                    }
                }
            } catch (IOException ignored) {
                // an unreadable lang file leaves its keys untranslated
            }
        }
    }
}
