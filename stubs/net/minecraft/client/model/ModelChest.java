// Stand-in for Minecraft 1.12.2 ModelChest: the chest model; drawing does nothing here.
package net.minecraft.client.model;

public class ModelChest {
    /** renderAll */
    public void func_78231_a() {
    }
}
