// Stand-in for Minecraft 1.12.2 TextureManager: looks each bound texture up on the classpath
// (assets/<namespace>/<path>) and logs one that is missing, once.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
    private static final Logger LOGGER = LogManager.getLogger();
    /** Textures bound, for a run to read back. */
    public final Set<ResourceLocation> boundTextures = new LinkedHashSet<>();
    public final Set<ResourceLocation> missingTextures = new LinkedHashSet<>();

    /** bindTexture */
    public void func_110577_a(ResourceLocation resource) {
        boundTextures.add(resource);
        if (resource.equals(TextureMap.field_110575_b)) {
            return;
        }
        String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        if (getClass().getClassLoader().getResource(path) == null && missingTextures.add(resource)) {
            LOGGER.warn("Failed to load texture: {}", resource);
        }
    }
}
