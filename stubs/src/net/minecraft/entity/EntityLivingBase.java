// Stand-in for Minecraft 1.7.10's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	public int field_70725_aQ;
	public float field_70754_ba;
	public float field_70721_aZ;

	public EntityLivingBase(World world)
	{
		// Unlike the game's constructor, this one sets up no health or attributes.
		super(world);
	}
}
