// Stand-in for Minecraft 1.12.2 ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent {
    /** getFormattedText */
    String func_150254_d();

    /** getUnformattedText */
    String func_150260_c();
}
