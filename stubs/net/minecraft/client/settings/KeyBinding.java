// Stand-in for Minecraft 1.12.2 KeyBinding: a named key code.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String keyDescription;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
    }

    /** getKeyDescription */
    public String func_151464_g() {
        return keyDescription;
    }

    /** getKeyCode */
    public int func_151463_i() {
        return keyCode;
    }
}
