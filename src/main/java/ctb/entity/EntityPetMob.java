/*
 * A tameable mob; breeding gives a new pet of the same class in the parent's world.
 */
package ctb.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

public class EntityPetMob extends EntityTameable
{
	public EntityPetMob(World world)
	{
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		return new EntityPetMob(field_70170_p);
	}
}
