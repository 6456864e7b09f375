/*
 * A living mob that adds nothing to the base living entity.
 */
package ctb.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySoldier extends EntityLiving
{
	public EntitySoldier(World world)
	{
		super(world);
	}
}
