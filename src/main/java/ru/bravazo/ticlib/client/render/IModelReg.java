/*
 * Contract for types that register their models; the method is client-side only.
 */
package ru.bravazo.ticlib.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IModelReg {
    @SideOnly(Side.CLIENT)
    void registerModels();
}
