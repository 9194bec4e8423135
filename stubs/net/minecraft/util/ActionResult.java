// Stand-in for Minecraft 1.12.2 ActionResult: a result type; the value it carries is read by nothing here.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
    }

    /** getType */
    public EnumActionResult func_188397_a() {
        return type;
    }

    public static <T> ActionResult<T> newResult(EnumActionResult type, T result) {
        return new ActionResult<>(type, result);
    }
}
