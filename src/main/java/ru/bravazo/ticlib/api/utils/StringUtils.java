/*
 * Provides client-side text helpers: picking plural word forms by number, drawing centred text,
 * building word-wrapped tooltips with '&' colour codes, translating keys, naming key bindings and
 * formatting numbers. The three getDependName overloads apply one rule to double, long and int.
 * The addSpecialTooltip variants add a white title and a gray wrapped body. The seven-argument
 * variant goes through addWrappedLines, which also turns '&' into the section sign.
 */
package ru.bravazo.ticlib.api.utils;

import com.google.common.base.Splitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.input.Keyboard;

public class StringUtils {
    // Picks the plural form of a word for the given number (one / few / many).
    public static String getDependName(double n, String form1, String form2, String form3) {
        // Only the last two digits matter: 121 becomes 21 with last digit 1, giving form1; 112
        // becomes 12, inside 11 to 19, giving form3; 23 gives form2; and 0 or 5 to 9 give form3.
        n = Math.abs(n) % 100;
        // Fractional values go through the same ranges, so 1.5 has last digit 1.5 and picks form2,
        // while 0.5 picks form3.
        double lastDigit = n % 10;
        if (n > 10 && n < 20) {
            return form3;
        }
        if (lastDigit > 1 && lastDigit < 5) {
            return form2;
        }
        if (lastDigit == 1) {
            return form1;
        }
        return form3;
    }

    public static String getDependName(long n, String form1, String form2, String form3) {
        n = Math.abs(n) % 100;
        long lastDigit = n % 10;
        if (n > 10 && n < 20) {
            return form3;
        }
        if (lastDigit > 1 && lastDigit < 5) {
            return form2;
        }
        if (lastDigit == 1) {
            return form1;
        }
        return form3;
    }

    public static String getDependName(int n, String form1, String form2, String form3) {
        // Math.abs(Integer.MIN_VALUE) stays negative, so n becomes -48 here and the result is
        // form3.
        n = Math.abs(n) % 100;
        int lastDigit = n % 10;
        if (n > 10 && n < 20) {
            return form3;
        }
        if (lastDigit > 1 && lastDigit < 5) {
            return form2;
        }
        if (lastDigit == 1) {
            return form1;
        }
        return form3;
    }

    public static void drawCenteredText(FontRenderer fontRenderer, String text, int x, int y, int color) {
        // Moves x left by half the width from func_78256_a so that x marks the centre, and integer
        // division drops half a pixel on odd widths.
        fontRenderer.func_78276_b(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
    }

    public static void addStringToTooltip(String s, List<String> tooltip) {
        // Every '&' becomes the section sign used for formatting codes, so "&cHot" turns into a
        // coloured line and a literal ampersand cannot survive.
        tooltip.add(s.replaceAll("&", "\u00A7"));
    }

    public static List<String> addSpecialTooltip(String title, String text, int wrapLength) {
        List<String> tooltip = new ArrayList<>();

        tooltip.add(TextFormatting.WHITE + title);

        // WordUtils.wrap with wrapLongWords false breaks at spaces near wrapLength but keeps a
        // single longer word whole, and each line is trimmed and given its own gray prefix.
        for (String line : Splitter.on("\n").split(WordUtils.wrap(text, wrapLength, "\n", false))) {
            tooltip.add(TextFormatting.GRAY + line.trim());
        }

        return tooltip;
    }

    /**
     * Same as the three-argument form, but appends to the caller's list and returns that list.
     */
    public static List<String> addSpecialTooltip(List<String> tooltip, String title, String text, int wrapLength) {
        tooltip.add(TextFormatting.WHITE + title);

        for (String line : Splitter.on("\n").split(WordUtils.wrap(text, wrapLength, "\n", false))) {
            tooltip.add(TextFormatting.GRAY + line.trim());
        }

        return tooltip;
    }

    public static List<String> addSpecialTooltip(List<String> tooltip, boolean onShowTitle, boolean onShowSubTitle, String title, String subTitle, String text, int wrapLength) {
        if (onShowTitle) {
            tooltip.add(TextFormatting.WHITE + title);
        }

        if (onShowSubTitle) {
            // The subtitle and the text are wrapped separately, so the text always starts on a new
            // line.
            addWrappedLines(tooltip, subTitle, wrapLength);
        }

        addWrappedLines(tooltip, text, wrapLength);

        return tooltip;
    }

    private static void addWrappedLines(List<String> tooltip, String text, int wrapLength) {
        // The gray code and the section signs count as characters during wrapping, so lines with
        // codes break sooner, only the first wrapped line carries the gray prefix, and lines are
        // not trimmed.
        String formattedText = TextFormatting.GRAY + text.replaceAll("&", "\u00A7");
        List<String> wrappedLines = Splitter.on("\n").splitToList(WordUtils.wrap(formattedText, wrapLength, "\n", false));
        tooltip.addAll(wrappedLines);
    }

    // Translates the key and strips formatting codes that are not escaped with '&'.
    public static String translateToLocal(String translationKey, Object... args) {
        // The lookbehind keeps a section sign that follows '&', so "§cRed" becomes "Red" while
        // "&§cRed" is left unchanged.
        return new TextComponentTranslation(translationKey, args).func_150254_d().replaceAll("(?<!&)\u00a7([0-9a-fklmnor])", "");
    }

    public static String getKeyDisplayString(String keyName) {
        String key = null;

        // Compares keyName with func_151464_g of each binding in field_74324_K and names the first
        // match by its func_151463_i code.
        KeyBinding[] keys = Minecraft.func_71410_x().field_71474_y.field_74324_K;

        for (KeyBinding otherKey : keys) {
            try {
                if (otherKey.func_151464_g().equals(keyName)) {
                    key = Keyboard.getKeyName(otherKey.func_151463_i());
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
                // key codes outside the keyboard range (e.g. mouse buttons) have no name
            }
        }

        // No matching binding, or one whose code has no name, yields an empty string rather than
        // null.
        if (key == null)
            return "";
        return key;
    }

    // Splits the text into lines of at most the given length, breaking on spaces.
    public static String[] splitByLength(String string, int length) {
        // Whitespace runs collapse to single spaces, then each match takes up to length characters
        // that end at a space or at the end, so with length 5 "ab cd efgh" gives "ab cd" and
        // "efgh", and a word longer than length stays unbroken.
        return string.replaceAll("\\s+", " ")
                .replaceAll(String.format(" *(.{1,%d})(?=$| ) *", length), "$1\n")
                .split("\n");
    }

    public static String convertToPercent(float value){
        // The cast truncates toward zero, so 0.129f gives "12%" and -0.005f gives "0%".
        return ((int)(value * 100)) + "%";
    }

    public static String formatInt(Object ... input){
        // The varargs array becomes the format arguments, so only the first value is printed; it
        // must be integral, such as Integer or Long, or String.format throws, and 1234567 prints
        // as "1,234,567".
        return String.format(Locale.US,"%,d",input);
    }

    public static String formatDouble(Object ... input){
        // Rounds half up to no decimals with comma grouping, so 1234.5 prints as "1,235"; the
        // value must be a floating type or BigDecimal.
        return String.format(Locale.US,"%,.0f",input);
    }
}
