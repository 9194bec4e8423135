// Stand-in for Minecraft 1.12.2 TextFormatting: the section-sign formatting codes.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), WHITE('f'), ITALIC('o');

    private final String code;

    TextFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }
}
