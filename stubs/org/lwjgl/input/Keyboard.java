// Stand-in for LWJGL 2 Keyboard: no input device here, so key states are set by whoever drives the run.
package org.lwjgl.input;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_E = 18;
    public static final int KEY_RETURN = 28;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;
    public static final int KEY_SPACE = 57;
    public static final int KEY_HOME = 199;
    public static final int KEY_UP = 200;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_END = 207;
    public static final int KEY_DOWN = 208;
    public static final int KEY_DELETE = 211;

    private static final String[] KEY_NAMES = new String[256];
    private static final boolean[] PRESSED = new boolean[256];

    static {
        for (Field field : Keyboard.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("KEY_")) {
                try {
                    KEY_NAMES[field.getInt(null)] = field.getName().substring(4);
                } catch (IllegalAccessException ignored) {
                    // public constants are always readable
                }
            }
        }
    }

    /** The name of a key code; codes outside 0-255 throw ArrayIndexOutOfBoundsException, as LWJGL does. */
    public static String getKeyName(int key) {
        return KEY_NAMES[key];
    }

    public static boolean isKeyDown(int key) {
        return PRESSED[key];
    }

    public static void setKeyDown(int key, boolean down) {
        PRESSED[key] = down;
    }

    /** No input device, so no key repeats. */
    public static void enableRepeatEvents(boolean enable) {
    }

}
