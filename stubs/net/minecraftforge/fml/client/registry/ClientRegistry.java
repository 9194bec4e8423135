// Stand-in for Forge 1.12.2 ClientRegistry: the renderer bound to each tile entity class.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
        // Only records the pair; Forge also gives the renderer the TileEntityRendererDispatcher
        // instance.
        RENDERERS.put(tileEntityClass, specialRenderer);
    }

    public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> getRenderers() {
        return Collections.unmodifiableMap(RENDERERS);
    }
}
