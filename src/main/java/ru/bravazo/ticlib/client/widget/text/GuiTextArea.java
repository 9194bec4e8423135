package ru.bravazo.ticlib.client.widget.text;

import java.util.Arrays;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

import ru.bravazo.ticlib.api.utils.GuiUtils;

/**
 * Text box of a fixed number of lines, edited one line at a time. Entries of getText() may be set
 * to null from outside; null reads as an empty line.
 */
@SideOnly(Side.CLIENT)
public class GuiTextArea extends Gui {

    private final FontRenderer fontRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int lineHeight;
    private final String[] text;
    // When set, typing into a full line replaces its content instead of being ignored.
    private final boolean overwriteWhenFull;
    private int maxStringLength = 32;
    private int maxGuiLength = 32;
    private boolean focused;
    private int cursorCounter;
    private int cursorLine;
    private int cursorPos;

    public GuiTextArea(FontRenderer fontRenderer, int x, int y, int width, int height, int lines, boolean overwriteWhenFull) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.lineHeight = Math.max(height / lines, fontRenderer.field_78288_b);
        this.text = new String[lines];
        Arrays.fill(this.text, "");
        this.overwriteWhenFull = overwriteWhenFull;
    }

    /**
     * Most characters a line may hold.
     */
    public void setMaxStringLength(int maxStringLength) {
        this.maxStringLength = maxStringLength;
    }

    /**
     * Most characters of a line shown at once.
     */
    public void setMaxGuiLength(int maxGuiLength) {
        this.maxGuiLength = maxGuiLength;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }

    /**
     * The live lines, not a copy.
     */
    public String[] getText() {
        return text;
    }

    private String line(int index) {
        return text[index] == null ? "" : text[index];
    }

    public void writeText(String input) {
        String current = line(cursorLine);
        if (overwriteWhenFull && current.length() >= maxStringLength) {
            String replaced = input.substring(0, Math.min(input.length(), maxStringLength));
            text[cursorLine] = replaced;
            cursorPos = replaced.length();
            return;
        }
        int pos = Math.min(cursorPos, current.length());
        int room = maxStringLength - current.length();
        if (room <= 0) {
            return;
        }
        String inserted = input.substring(0, Math.min(input.length(), room));
        text[cursorLine] = current.substring(0, pos) + inserted + current.substring(pos);
        cursorPos = pos + inserted.length();
    }

    public void drawTextBox() {
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        for (int i = 0; i < text.length; i++) {
            String current = line(i);
            // A long line shows a window: the one with the cursor ends at the cursor when it is
            // past the window, the others are cut after maxGuiLength characters.
            int start = 0;
            if (i == cursorLine) {
                start = Math.max(0, Math.min(cursorPos, current.length()) - maxGuiLength);
            }
            String shown = current.substring(start, Math.min(current.length(), start + maxGuiLength));
            int lineY = y + 4 + i * lineHeight;
            fontRenderer.func_78276_b(shown, x + 4, lineY, 0xE0E0E0);
            if (focused && i == cursorLine && cursorCounter / 6 % 2 == 0) {
                int cursorX = x + 4 + fontRenderer.func_78256_a(current.substring(start, Math.min(cursorPos, current.length())));
                fontRenderer.func_78276_b("_", cursorX, lineY, 0xE0E0E0);
            }
        }
    }

    /**
     * A click inside focuses the area and puts the cursor at the end of the clicked line; a click
     * outside unfocuses it.
     */
    public void mouseClicked(int mouseX, int mouseY, int button) {
        focused = GuiUtils.isElementHovered(mouseX, mouseY, x, y, width, height);
        if (focused) {
            cursorLine = Math.max(0, Math.min(text.length - 1, (mouseY - y - 4) / lineHeight));
            cursorPos = line(cursorLine).length();
        }
    }

    /**
     * @return true when the key was used
     */
    public boolean textAreaKeyTyped(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        String current = line(cursorLine);
        cursorPos = Math.min(cursorPos, current.length());
        switch (keyCode) {
            case Keyboard.KEY_BACK:
                if (cursorPos > 0) {
                    text[cursorLine] = current.substring(0, cursorPos - 1) + current.substring(cursorPos);
                    cursorPos--;
                } else if (cursorLine > 0) {
                    cursorLine--;
                    cursorPos = line(cursorLine).length();
                }
                return true;
            case Keyboard.KEY_DELETE:
                if (cursorPos < current.length()) {
                    text[cursorLine] = current.substring(0, cursorPos) + current.substring(cursorPos + 1);
                }
                return true;
            case Keyboard.KEY_RETURN:
            case Keyboard.KEY_DOWN:
                moveToLine(cursorLine + 1);
                return true;
            case Keyboard.KEY_UP:
                moveToLine(cursorLine - 1);
                return true;
            case Keyboard.KEY_LEFT:
                cursorPos = Math.max(0, cursorPos - 1);
                return true;
            case Keyboard.KEY_RIGHT:
                cursorPos = Math.min(current.length(), cursorPos + 1);
                return true;
            case Keyboard.KEY_HOME:
                cursorPos = 0;
                return true;
            case Keyboard.KEY_END:
                cursorPos = current.length();
                return true;
            default:
                // § is left out so typed text cannot carry raw formatting codes.
                if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
                    writeText(String.valueOf(typedChar));
                    return true;
                }
                return false;
        }
    }

    /**
     * Keeps the column, or the line's end when the line is shorter. Past the first or last line
     * nothing moves.
     */
    private void moveToLine(int index) {
        if (index >= 0 && index < text.length) {
            cursorLine = index;
            cursorPos = Math.min(cursorPos, line(index).length());
        }
    }

    public void updateCursorCounter() {
        cursorCounter++;
    }
}
