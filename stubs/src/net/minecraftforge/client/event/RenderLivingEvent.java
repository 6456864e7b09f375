// Stand-in for Forge 1.7.10's RenderLivingEvent.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingEvent extends Event
{
	public final EntityLivingBase entity;

	/**
	 * The renderer is dropped; Forge keeps it in a public renderer field.
	 */
	public RenderLivingEvent(EntityLivingBase entity, RendererLivingEntity renderer)
	{
		this.entity = entity;
	}

	public static class Pre extends RenderLivingEvent
	{
		public Pre(EntityLivingBase entity, RendererLivingEntity renderer)
		{
			super(entity, renderer);
		}
	}

	public abstract static class Specials extends RenderLivingEvent
	{
		public Specials(EntityLivingBase entity, RendererLivingEntity renderer)
		{
			super(entity, renderer);
		}

		public static class Pre extends Specials
		{
			public Pre(EntityLivingBase entity, RendererLivingEntity renderer)
			{
				super(entity, renderer);
			}
		}
	}
}
