// Stand-in for Minecraft 1.7.10's EntityItem: a type only.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	public EntityItem(World world)
	{
		super(world);
	}
}
