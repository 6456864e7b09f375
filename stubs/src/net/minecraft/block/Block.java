// Stand-in for Minecraft 1.7.10's Block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block
{
	public static final List<Block> field_149771_c = new ArrayList<Block>();
	protected final Material field_149764_J;
	protected String field_149768_d;
	protected IIcon field_149761_L;
	private String field_149770_b;

	protected Block(Material material)
	{
		field_149764_J = material;
	}

	public static int func_149682_b(Block block)
	{
		return field_149771_c.indexOf(block);
	}

	public static Block func_149634_a(Item item)
	{
		return ((ItemBlock) item).field_150939_a;
	}

	public Material func_149688_o()
	{
		return field_149764_J;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		// Ignores the tab, which the game stores for the creative menu.
		return this;
	}

	public Block func_149663_c(String name)
	{
		field_149770_b = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + field_149770_b;
	}

	public Block func_149658_d(String textureName)
	{
		field_149768_d = textureName;
		return this;
	}

	protected String func_149641_N()
	{
		return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + field_149770_b : field_149768_d;
	}

	public void func_149651_a(IIconRegister register)
	{
		field_149761_L = register.func_94245_a(func_149641_N());
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return field_149761_L;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	public int func_149645_b()
	{
		return 0;
	}

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Item.func_150898_a(this);
	}

	protected ItemStack func_149644_j(int meta)
	{
		// Always keeps the meta, while the game keeps it only when the item has subtypes.
		return new ItemStack(Item.func_150898_a(this), 1, meta);
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
}
