// Replacement for simplecore's KeyboardUtils.
package ru.bravazo.simplecore.api.util;

import org.lwjgl.input.Keyboard;

public class KeyboardUtils {
    public static boolean isLeftOrRightShiftPressed() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }
}
