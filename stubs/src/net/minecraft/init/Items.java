// Stand-in for Minecraft 1.7.10's Items: arrow and diamond.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151032_g = new Item();
	public static final Item field_151045_i = new Item();
}
