/*
 * Tests StringUtils: translation through the language files, key-binding display names,
 * plural-form choice and the tooltip, splitting and number-format helpers. Only the first test
 * starts a game, since it needs the client's language data and key bindings; the other tests call
 * the helpers directly.
 */
package ru.bravazo.ticlib.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticlib.SinglePlayerGame;
import ru.bravazo.ticlib.api.utils.StringUtils;

class StringUtilsTest {

    @Test
    void translatesThroughLangFilesAndNamesBoundKeys() {
        SinglePlayerGame.start("Reader");
        // A key found in the language files gives its translated text.
        assertEquals("Compressed Chest", StringUtils.translateToLocal("tile.compressed_chest.name"));
        // no translation: the key stands, its arguments filled in, unescaped codes stripped
        assertEquals("Red &\u00a7a x", StringUtils.translateToLocal("\u00a7cRed &\u00a7a %s", "x"));
        // Key bindings are looked up by name: "key.jump" gives its key's name, and a binding name
        // that does not exist gives an empty string.
        assertEquals("SPACE", StringUtils.getKeyDisplayString("key.jump"));
        assertEquals("", StringUtils.getKeyDisplayString("key.attack")); // a mouse button has no key name
        assertEquals("", StringUtils.getKeyDisplayString("key.nothing"));
    }

    @Test
    void pluralFormsFollowTheLastDigits() {
        // A last digit of 1 gives "one", and last digits 2 to 4 give "few", but 11 to 14 in the
        // last two digits give "many", e.g. 111 and 112. So do 0 and 5 to 9; -1 counts as "one".
        // Each number is checked through the int, long and double overloads.
        plural("one", 1, 21, 101, -1);
        plural("few", 2, 3, 4, 22, 34);
        plural("many", 0, 5, 11, 12, 14, 19, 25, 111, 112);
    }

    private static void plural(String form, int... numbers) {
        for (int n : numbers) {
            assertEquals(form, StringUtils.getDependName(n, "one", "few", "many"), "int " + n);
            assertEquals(form, StringUtils.getDependName((long) n, "one", "few", "many"), "long " + n);
            assertEquals(form, StringUtils.getDependName((double) n, "one", "few", "many"), "double " + n);
        }
    }

    @Test
    void tooltipsSplittingAndNumberFormats() {
        // The title comes first with its own prefix. The text is wrapped to width 7: "one two" is
        // exactly 7 characters, so "three" starts the next line.
        assertEquals(Arrays.asList("\u00a7fTitle", "\u00a77one two", "\u00a77three"),
                StringUtils.addSpecialTooltip("Title", "one two three", 7));
        List<String> tooltip = new ArrayList<>();
        StringUtils.addSpecialTooltip(tooltip, false, true, "Title", "&cab cd", "ef", 6);
        // "&c" is turned into its section-sign form. Only the first line of each of the two texts
        // carries the grey prefix, so "cd" has none.
        assertEquals(Arrays.asList("\u00a77\u00a7cab", "cd", "\u00a77ef"), tooltip);
        // The line is appended after the three above, with "&c" converted the same way.
        StringUtils.addStringToTooltip("&cRed", tooltip);
        assertEquals("\u00a7cRed", tooltip.get(3));

        // Runs of spaces and line breaks collapse before splitting at width 5.
        assertArrayEquals(new String[] {"aa bb", "cc"}, StringUtils.splitByLength("aa  bb\ncc", 5));
        assertEquals("50%", StringUtils.convertToPercent(0.5f));
        // 0.999 gives 99%, so the percentage is cut off, not rounded up.
        assertEquals("99%", StringUtils.convertToPercent(0.999f));
        assertEquals("1,234,567", StringUtils.formatInt(1234567));
        // The double is rounded to a whole number and grouped in thousands: 1234.5 gives 1,235.
        assertEquals("1,235", StringUtils.formatDouble(1234.5));
    }
}
