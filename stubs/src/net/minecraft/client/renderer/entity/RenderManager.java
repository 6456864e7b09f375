// Stand-in for Minecraft 1.7.10's RenderManager: renders an entity with the Render registered for
// its class or nearest superclass.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;

public class RenderManager
{
	public static RenderManager field_78727_a = new RenderManager();
	public Map<Class, Render> field_78729_o = new HashMap<Class, Render>();

	/**
	 * Registers only the item renderer; the game registers one for each vanilla entity type.
	 */
	private RenderManager()
	{
		field_78729_o.put(EntityItem.class, new RenderItem());
		field_78729_o.get(EntityItem.class).func_76976_a(this);
	}

	public Render func_78715_a(Class entityClass)
	{
		Render render = field_78729_o.get(entityClass);
		return render == null && entityClass != Entity.class ? func_78715_a(entityClass.getSuperclass()) : render;
	}

	public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		Render render = func_78715_a(entity.getClass());
		if(render != null)
		{
			render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		}
		return render != null;
	}
}
