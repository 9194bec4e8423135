// Stand-in for Minecraft 1.12.2 FontRenderer: every glyph is 6 wide and formatting codes take no room;
// nothing is drawn, but the strings drawn are kept so a run can read what was shown.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public static final int GLYPH_WIDTH = 6;
    public int field_78288_b = 9;
    /** Strings drawn, in order. */
    public final List<String> drawnStrings = new ArrayList<>();

    /** getStringWidth */
    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += GLYPH_WIDTH;
            }
        }
        return width;
    }

    /** drawString */
    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }

    /** drawStringWithShadow */
    public int func_175063_a(String text, float x, float y, int color) {
        return func_78276_b(text, (int) x, (int) y, color);
    }

    /** trimStringToWidth */
    public String func_78269_a(String text, int width) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (func_78256_a(builder.toString()) > width) {
                builder.setLength(builder.length() - 1);
                break;
            }
        }
        return builder.toString();
    }
}
