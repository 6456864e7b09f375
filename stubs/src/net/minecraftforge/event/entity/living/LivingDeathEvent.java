// Stand-in for Forge 1.7.10's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Forge's extends LivingEvent and is cancelable.
 */
public class LivingDeathEvent extends Event
{
	public final EntityLivingBase entity;
	public final DamageSource source;

	public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
	{
		this.entity = entity;
		this.source = source;
	}
}
