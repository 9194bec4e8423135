// Stand-in for Minecraft 1.12.2 NBTException: a text that is not valid NBT.
package net.minecraft.nbt;

public class NBTException extends Exception {
    public NBTException(String message, String text, int cursor) {
        super(message + " at: " + text.substring(0, Math.min(cursor, text.length())) + "<--[HERE]");
    }
}
