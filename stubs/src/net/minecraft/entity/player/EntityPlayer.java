// Stand-in for Minecraft 1.7.10's EntityPlayer, with Forge's openGui.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	public EntityPlayer(World world)
	{
		super(world);
	}

	/**
	 * Does nothing in a server world, where Forge would open the container and tell the client.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		if(world.field_72995_K)
		{
			Minecraft.func_71410_x().func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z));
		}
	}

	public void func_71053_j()
	{
		if(this == Minecraft.func_71410_x().field_71439_g)
		{
			Minecraft.func_71410_x().func_147108_a(null);
		}
	}
}
