// Stand-in for Minecraft 1.7.10's EntityTameable: sitting only.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAgeable
{
	/**
	 * The game keeps this in its data watcher.
	 */
	private boolean sitting;

	public EntityTameable(World world)
	{
		super(world);
	}

	public boolean func_70906_o()
	{
		return sitting;
	}

	public void func_70904_g(boolean sitting)
	{
		this.sitting = sitting;
	}
}
