/*
 * Maps GUI ids to screens. On the client, id 17 opens side selection and any other id opens
 * nothing; the server side always returns null.
 */
package ctb.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import ctb.gui.gamemode.GuiChooseSide;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class CTBGuiHandler implements IGuiHandler
{
	public static final int CHOOSE_SIDE = 17;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		return ID == CHOOSE_SIDE ? new GuiChooseSide() : null;
	}
}
