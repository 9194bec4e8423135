// Stand-in for Forge 1.12.2 Loader: which mods are loaded, and the host's part of loading one: build
// each @Mod class and run its preInit, init and postInit handlers on one side.
package net.minecraftforge.fml.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Set<String> loadedModIds = new LinkedHashSet<>(Arrays.asList("minecraft", "forge"));

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modname) {
        return INSTANCE.loadedModIds.contains(modname);
    }

    public Set<String> getLoadedModIds() {
        return Collections.unmodifiableSet(loadedModIds);
    }

    /** Loads the mod classes beside the other mods present (ids only); a missing required-after
     *  dependency stops the start. */
    public List<Object> loadMods(Side side, Collection<String> otherModIds, Class<?>... modClasses) throws ReflectiveOperationException {
        loadedModIds.addAll(otherModIds);
        for (Class<?> modClass : modClasses) {
            loadedModIds.add(modClass.getAnnotation(Mod.class).modid());
        }
        for (Class<?> modClass : modClasses) {
            for (String dependency : modClass.getAnnotation(Mod.class).dependencies().split(";")) {
                // Takes everything after the colon as the id, so a dependency with a version range
                // never matches; Forge strips the range and checks the version.
                if (dependency.startsWith("required-") && !loadedModIds.contains(dependency.substring(dependency.indexOf(':') + 1))) {
                    throw new IllegalStateException(modClass.getName() + " requires the missing mod " + dependency);
                }
            }
        }
        List<Object> mods = new ArrayList<>();
        for (Class<?> modClass : modClasses) {
            // Only the public no-argument constructor runs; Forge also fills @Mod.Instance and
            // @SidedProxy fields.
            mods.add(modClass.getConstructor().newInstance());
        }
        for (FMLStateEvent event : Arrays.asList(new FMLPreInitializationEvent(side), new FMLInitializationEvent(side), new FMLPostInitializationEvent(side))) {
            for (Object mod : mods) {
                for (Method method : mod.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        try {
                            method.invoke(mod, event);
                        } catch (InvocationTargetException e) {
                            throw new IllegalStateException("Mod " + mod + " failed in " + event.getClass().getSimpleName(), e.getCause());
                        }
                    }
                }
            }
        }
        return mods;
    }
}
