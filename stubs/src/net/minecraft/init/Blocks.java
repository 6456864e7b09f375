// Stand-in for Minecraft 1.7.10's Blocks: air.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;

public class Blocks
{
	public static final Block field_150350_a = new BlockAir();
}
