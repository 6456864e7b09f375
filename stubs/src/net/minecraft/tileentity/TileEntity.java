// Stand-in for Minecraft 1.7.10's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class TileEntity
{
	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	public Block field_145854_h;

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}

	public Block func_145838_q()
	{
		if(field_145854_h == null)
		{
			field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
		}
		return field_145854_h;
	}
}
