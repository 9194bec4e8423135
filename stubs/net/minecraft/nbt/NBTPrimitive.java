// Stand-in for Minecraft 1.12.2 NBTPrimitive: a numeric tag; its type id says how wide it is.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTPrimitive extends NBTBase {
    private final byte id;
    private Number data;

    protected NBTPrimitive(int id, Number data) {
        this.id = (byte) id;
        this.data = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        switch (id) {
            case 1: output.writeByte(data.byteValue()); break;
            case 2: output.writeShort(data.shortValue()); break;
            case 3: output.writeInt(data.intValue()); break;
            case 4: output.writeLong(data.longValue()); break;
            case 5: output.writeFloat(data.floatValue()); break;
            default: output.writeDouble(data.doubleValue());
        }
    }

    @Override
    void func_152446_a(DataInput input, int depth) throws IOException {
        switch (id) {
            case 1: data = input.readByte(); break;
            case 2: data = input.readShort(); break;
            case 3: data = input.readInt(); break;
            case 4: data = input.readLong(); break;
            case 5: data = input.readFloat(); break;
            default: data = input.readDouble();
        }
    }

    @Override
    public byte func_74732_a() {
        return id;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTPrimitive copy = (NBTPrimitive) func_150284_a(id);
        copy.data = data;
        return copy;
    }

    /** getInt */
    public int func_150287_d() {
        // For float and double tags the game floors, so -1.5 gives -2 there; intValue truncates
        // toward zero and gives -1 here.
        return data.intValue();
    }

    /** getShort */
    public short func_150289_e() {
        return data.shortValue();
    }

    /** getByte */
    public byte func_150290_f() {
        return data.byteValue();
    }

    @Override
    public String toString() {
        return data + new String[] {"", "b", "s", "", "L", "f", "d"}[id];
    }
}
