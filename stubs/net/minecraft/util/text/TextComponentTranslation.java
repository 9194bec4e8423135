// Stand-in for Minecraft 1.12.2 TextComponentTranslation: a lang key, formatted with its arguments.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String func_150254_d() {
        // Minecraft parses only %s, %n$s and %% itself; String.format here also accepts other
        // conversions.
        return I18n.func_74837_a(key, args);
    }

    @Override
    public String func_150260_c() {
        return func_150254_d();
    }
}
