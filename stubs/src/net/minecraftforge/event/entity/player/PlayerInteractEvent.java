// Stand-in for Forge 1.7.10's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerInteractEvent extends Event
{
	public final EntityPlayer entityPlayer;

	public PlayerInteractEvent(EntityPlayer player)
	{
		// Forge's constructor also takes action, coordinates, face and world.
		this.entityPlayer = player;
	}
}
