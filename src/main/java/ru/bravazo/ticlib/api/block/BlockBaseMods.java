/*
 * Plain block base that stores one name as both the registration name and the getName result, and
 * passes it to func_149663_c. It also applies fixed settings: 3F and 25.0F through two setters,
 * pickaxe harvest level 2, and a SoundType.
 */
package ru.bravazo.ticlib.api.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public abstract class BlockBaseMods extends Block implements IHasRegistrationName {

	private final String name;

	public BlockBaseMods(String name, Material material) {
		super(material);
		this.name = name;
		func_149663_c(name);
		func_149711_c(3F);
		func_149752_b(25.0F);
		setHarvestLevel("pickaxe", 2);
		func_149672_a(SoundType.field_185852_e);
	}

	@Override
	@NotNull
	public String getRegistrationName() {
		return name;
	}

	public String getName() {
		return name;
	}
}
