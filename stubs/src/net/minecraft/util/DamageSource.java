// Stand-in for Minecraft 1.7.10's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource
{
	public static DamageSource field_76377_j = new DamageSource("generic");

	/**
	 * The game keeps the type; this ignores it.
	 */
	protected DamageSource(String damageType) {}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new EntityDamageSource("mob", mob);
	}

	public Entity func_76364_f()
	{
		return null;
	}
}
