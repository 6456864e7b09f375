/*
 * Renders a pet through the registered renderer and reads back the model's parts. While sitting,
 * body, head, mane and tail are offset by 0.2, and the legs stay at 0. Each leg's pitch is the
 * cosine of swing × 0.6662 times 1.4 × amount, with Leg2 half a turn behind. Standing puts the
 * offsets back to 0.
 */
package ctb.models.entities;

import static org.junit.Assert.*;

import ctb.TestGame;
import ctb.entity.EntityPetMob;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class PetRenderTest
{
	@Test
	public void petSitsLowerAndSwingsItsLegs() throws Exception
	{
		Minecraft mc = TestGame.start();
		EntityPetMob pet = new EntityPetMob(mc.field_71441_e);
		// Swing 2 and amount 0.5 give Leg1 a pitch of cos(1.3324) × 0.7.
		pet.field_70754_ba = 2F;
		pet.field_70721_aZ = 0.5F;
		// The model comes from the renderer registered in CTB.init, so the checks read the same
		// object that draws.
		ModelPetMob model = (ModelPetMob) ((RendererLivingEntity) RenderManager.field_78727_a.func_78715_a(EntityPetMob.class)).field_77045_g;

		pet.func_70904_g(true);
		assertTrue(RenderManager.field_78727_a.func_147940_a(pet, 0, 0, 0, 0, 0));
		assertEquals(new ResourceLocation("ctb:textures/entity/Model.png"), mc.func_110434_K().boundTexture);
		for(float offset : new float[] {model.Body.field_82908_p, model.WolfHead.field_82908_p, model.Mane.field_82908_p, model.Tail.field_82908_p})
		{
			assertEquals(0.2F, offset, 0);
		}
		assertEquals(0F, model.Leg1.field_82908_p, 0);
		assertEquals(MathHelper.func_76134_b(2F * 0.6662F) * 1.4F * 0.5F, model.Leg1.field_78795_f, 1e-6);
		assertEquals(MathHelper.func_76134_b(2F * 0.6662F + (float) Math.PI) * 1.4F * 0.5F, model.Leg2.field_78795_f, 1e-6);

		pet.func_70904_g(false);
		RenderManager.field_78727_a.func_147940_a(pet, 0, 0, 0, 0, 0);
		assertEquals(0F, model.Body.field_82908_p, 0);
		assertEquals(0F, model.Tail.field_82908_p, 0);
	}
}
