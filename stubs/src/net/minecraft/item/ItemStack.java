// Stand-in for Minecraft 1.7.10's ItemStack.
package net.minecraft.item;

public final class ItemStack
{
	public int field_77994_a;
	private final Item field_151002_e;
	private final int field_77991_e;

	public ItemStack(Item item, int stackSize, int meta)
	{
		field_151002_e = item;
		field_77994_a = stackSize;
		// The game clamps negative meta to zero.
		field_77991_e = meta;
	}

	public Item func_77973_b()
	{
		return field_151002_e;
	}

	public int func_77960_j()
	{
		return field_77991_e;
	}
}
