/*
 * Builds the double-stacked slab form of a decoration block, taking its icon, dropped item and
 * name from the base block passed to the constructor, which also registers the instance in
 * CTB.blockList.
 */
package ctb.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ctb.CTB;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockDecorationDoubleSlab extends BlockSlab
{
	public Block baseBlock = null;

	public BlockDecorationDoubleSlab(Block base)
	{
		// Passing true selects BlockSlab's double form, and the second argument is read from the
		// base block.
		super(true, base.func_149688_o());
		func_149647_a(null);
		CTB.blockList.add(this);
		baseBlock = base;
	}
	@Override
	public boolean func_149662_c()
	{
		// Returns false only for the camo net double slab; every other instance returns true.
		return this != CTB.camo_net_slab_double;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int par1, int par2)
	{
		return baseBlock.func_149691_a(0, 0);
	}
	@Override
	public Item func_149650_a(int par1, Random par2Random, int par3)
	{
		// Breaking it gives the base block's item, as the stacked form below does.
		return Item.func_150898_a(baseBlock);
	}
	@Override
	protected ItemStack func_149644_j(int meta)
	{
		// meta & 7 keeps the low three bits, so meta 13 gives a stack of 2 with damage 5.
		return new ItemStack(Item.func_150898_a(baseBlock), 2, meta & 7);
	}
	@Override
	public String func_150002_b(int meta)
	{
		return baseBlock.func_149739_a();
	}
}
