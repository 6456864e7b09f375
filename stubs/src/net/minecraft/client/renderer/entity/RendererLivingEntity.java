// Stand-in for Minecraft 1.7.10's RendererLivingEntity: posts Forge's events, binds the texture and
// poses and renders the model. mainModel is public here so that a test can look at the pose.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class RendererLivingEntity extends Render
{
	public ModelBase field_77045_g;

	public RendererLivingEntity(ModelBase model, float shadowSize)
	{
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityLivingBase living = (EntityLivingBase) entity;
		if(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(living, this)))
		{
			return;
		}
		func_110777_b(living);
		field_77045_g.func_78086_a(living, living.field_70754_ba, living.field_70721_aZ, partialTicks);
		field_77045_g.func_78088_a(living, living.field_70754_ba, living.field_70721_aZ, 0.0F, 0.0F, 0.0F, 0.0625F);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre(living, this));
	}
}
