// Stand-in for LWJGL 2 Mouse: no input device here, so the current event is set by whoever drives the run.
package org.lwjgl.input;

public class Mouse {
    private static int eventX;
    private static int eventY;
    private static int eventButton = -1;
    private static boolean eventButtonState;

    /** The next event: display coordinates (origin bottom left), button (-1 for none) and pressed state. */
    public static void setEvent(int x, int y, int button, boolean pressed) {
        eventX = x;
        eventY = y;
        eventButton = button;
        eventButtonState = pressed;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }
}
