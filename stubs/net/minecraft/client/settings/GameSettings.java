// Stand-in for Minecraft 1.12.2 GameSettings: the key bindings and the tooltip setting the mod reads.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding[] field_74324_K = {field_74312_F, field_74314_A, field_74311_E, field_151445_Q};
    /** advancedItemTooltips */
    public boolean field_82882_x;
}
