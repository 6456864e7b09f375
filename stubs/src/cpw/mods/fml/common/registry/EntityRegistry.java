// Stand-in for FML 1.7.10's EntityRegistry.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry
{
	private static final Map<String, Class<? extends Entity>> modEntities = new HashMap<String, Class<? extends Entity>>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// Keeps only the name; the id and tracking settings are ignored.
		modEntities.put(entityName, entityClass);
	}
}
