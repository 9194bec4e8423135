/*
 * Defines a base for ore blocks that keep their own registration name. The constructor stores the
 * name and passes it to an inherited method. It applies fixed values 5.0 and 1.5 and requires a
 * pickaxe of harvest level 2. Each subclass must supply its own drops.
 */
package ru.bravazo.ticlib.api.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.BlockOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public abstract class BlockBaseOre extends BlockOre implements IHasRegistrationName {

    private final String registrationName;

    public BlockBaseOre(String name) {

        this.registrationName = name;

        this.func_149663_c(name);
        this.func_149711_c(5.0f);
        this.func_149752_b(1.5f);
        this.setHarvestLevel("pickaxe", 2);
    }

    /**
     * Redeclared abstract so every concrete ore must fill the given drops list itself; all
     * parameters are non-null by annotation.
     */
    @ParametersAreNonnullByDefault
    public abstract void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune);

    @NotNull
    @Override
    public String getRegistrationName() {
        return registrationName;
    }
}
