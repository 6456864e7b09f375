/*
 * Renders EntityPetMob through RenderLiving with the given model and shadow size, binding the
 * single mobTextures location for every instance; func_110775_a casts its entity, so passing any
 * other entity type throws ClassCastException.
 */
package ctb.renders;

import ctb.entity.EntityPetMob;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPetMob extends RenderLiving {

	// Texture used for every rendered pet mob
	private static final ResourceLocation mobTextures = new ResourceLocation("ctb:textures/entity/Model.png");

	public RenderPetMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityPetMob entity) {
		return mobTextures;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityPetMob) entity);
	}
}
