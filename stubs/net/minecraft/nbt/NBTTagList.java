// Stand-in for Minecraft 1.12.2 NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    /** appendTag: a tag of another type than the list's is refused */
    public void func_74742_a(NBTBase tag) {
        // Minecraft refuses end tags and logs each refusal; here an end tag is added and a
        // mismatch is dropped silently.
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            return;
        }
        tagList.add(tag);
    }

    /** getCompoundTagAt */
    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound) {
            return (NBTTagCompound) tagList.get(index);
        }
        return new NBTTagCompound();
    }

    /** tagCount */
    public int func_74745_c() {
        return tagList.size();
    }

    /** getTagType */
    public int func_150303_d() {
        return tagType;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(tagType);
        output.writeInt(tagList.size());
        for (NBTBase tag : tagList) {
            tag.func_74734_a(output);
        }
    }

    @Override
    void func_152446_a(DataInput input, int depth) throws IOException {
        if (depth > 512) {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        // Minecraft also bounds size through a tracker and throws when a type-0 list claims
        // elements; neither check runs here.
        tagType = input.readByte();
        int size = input.readInt();
        tagList.clear();
        for (int i = 0; i < size; i++) {
            NBTBase tag = func_150284_a(tagType);
            tag.func_152446_a(input, depth + 1);
            tagList.add(tag);
        }
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList) {
            copy.tagList.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < tagList.size(); i++) {
            builder.append(i == 0 ? "" : ",").append(tagList.get(i));
        }
        return builder.append(']').toString();
    }
}
