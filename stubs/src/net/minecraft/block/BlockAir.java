// Stand-in for Minecraft 1.7.10's BlockAir.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block
{
	public BlockAir()
	{
		super(Material.field_151579_a);
	}
}
