// Stand-in for Minecraft 1.12.2 PropertyEnum: a property over enum constants named by IStringSerializable.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import net.minecraft.util.IStringSerializable;

/**
 * Unlike Minecraft's PropertyEnum, equality here is object identity, not name and allowed values.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final ImmutableList<T> allowedValues;

    /**
     * Unlike Minecraft, values sharing a serialized name are accepted rather than rejected with
     * IllegalArgumentException.
     */
    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        this.name = name;
        this.valueClass = valueClass;
        this.allowedValues = ImmutableList.copyOf(allowedValues);
    }

    /** create */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<>(name, clazz, java.util.Arrays.asList(clazz.getEnumConstants()));
    }

    /** create with a filter */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        ImmutableList.Builder<T> values = ImmutableList.builder();
        for (T value : clazz.getEnumConstants()) {
            if (filter.apply(value)) {
                values.add(value);
            }
        }
        return new PropertyEnum<>(name, clazz, values.build());
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public Class<T> func_177699_b() {
        return valueClass;
    }

    @Override
    public String func_177702_a(T value) {
        return value.func_176610_l();
    }
}
