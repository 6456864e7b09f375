// Stand-in for Forge 1.7.10's RenderWorldLastEvent.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event
{
	public final float partialTicks;

	/**
	 * Forge's constructor also takes RenderGlobal.
	 */
	public RenderWorldLastEvent(float partialTicks)
	{
		this.partialTicks = partialTicks;
	}
}
