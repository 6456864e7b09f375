// Stand-in for Minecraft 1.7.10's Entity.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public abstract class Entity
{
	private static int nextEntityID;
	private int field_145783_c = nextEntityID++;
	protected UUID field_96093_i = UUID.randomUUID();
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public float field_70177_z;

	/**
	 * Only stores the world; the game's also calls entityInit.
	 */
	public Entity(World world)
	{
		field_70170_p = world;
	}

	public int func_145782_y()
	{
		return field_145783_c;
	}

	public void func_145769_d(int id)
	{
		field_145783_c = id;
	}

	public UUID func_110124_au()
	{
		return field_96093_i;
	}
}
