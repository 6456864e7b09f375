/*
 * Builds and animates a four-legged model from eight boxes, with three extra boxes added to the
 * head. The constructor fixes each part's box, pivot, texture offset and starting angles, and
 * func_78088_a poses the model through func_78087_a and then draws every part at scale f5.
 * func_78087_a swings the legs in diagonal pairs, turns the head and sets the tail roll.
 * func_78086_a reads the entity's func_70906_o flag to raise or clear a 0.2 offset on the body
 * parts and to restore the leg pivots.
 */
package ctb.models.entities;

import ctb.entity.EntityPetMob;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

public class ModelPetMob extends ModelBase
{
	ModelRenderer WolfHead;
	ModelRenderer Mane;
	ModelRenderer Leg1;
	ModelRenderer Leg2;
	ModelRenderer Leg3;
	ModelRenderer Body;
	ModelRenderer Leg4;
	ModelRenderer Tail;

	public ModelPetMob()
	{
		// The 64 by 32 size matches the func_78787_b(64, 32) call made on every part.
		field_78090_t = 64;
		field_78089_u = 32;

		WolfHead = new ModelRenderer(this, 0, 0);
		WolfHead.func_78789_a(-3F, -2F, -2F, 6, 6, 4);
		WolfHead.func_78793_a(-1F, 13.5F, -7F);
		WolfHead.func_78787_b(64, 32);
		WolfHead.field_78809_i = true;
		setRotation(WolfHead, 0F, 0F, 0F);
		Mane = new ModelRenderer(this, 21, 0);
		Mane.func_78789_a(-4F, -3F, -3F, 6, 8, 1);
		Mane.func_78793_a(0F, 18F, -3F);
		Mane.func_78787_b(64, 32);
		Mane.field_78809_i = true;
		setRotation(Mane, 0.0274156F, 0F, 0F);
		Leg1 = new ModelRenderer(this, 0, 18);
		Leg1.func_78789_a(-1F, 0F, -1F, 2, 4, 2);
		Leg1.func_78793_a(-2.5F, 20F, 7F);
		Leg1.func_78787_b(64, 32);
		Leg1.field_78809_i = true;
		setRotation(Leg1, 0F, 0F, 0F);
		Leg2 = new ModelRenderer(this, 0, 18);
		Leg2.func_78789_a(-1F, 0F, -1F, 2, 4, 2);
		Leg2.func_78793_a(0.5F, 20F, 7F);
		Leg2.func_78787_b(64, 32);
		Leg2.field_78809_i = true;
		setRotation(Leg2, 0F, 0F, 0F);
		// Front legs are one unit shorter than the rear ones but pivot one unit lower, so all four
		// bottoms end at y 24 (20 + 4 and 21 + 3).
		Leg3 = new ModelRenderer(this, 0, 18);
		Leg3.func_78789_a(-1F, 0F, -1F, 2, 3, 2);
		Leg3.func_78793_a(-2.5F, 21F, -4F);
		Leg3.func_78787_b(64, 32);
		Leg3.field_78809_i = true;
		setRotation(Leg3, 0F, 0F, 0F);
		Body = new ModelRenderer(this, 21, 10);
		Body.func_78789_a(-4F, -2F, -3F, 6, 7, 12);
		Body.func_78793_a(0F, 17F, -2F);
		Body.func_78787_b(64, 32);
		Body.field_78809_i = true;
		setRotation(Body, 0.0274156F, 0F, 0F);
		Leg4 = new ModelRenderer(this, 0, 18);
		Leg4.func_78789_a(-1F, 0F, -1F, 2, 3, 2);
		Leg4.func_78793_a(0.5F, 21F, -4F);
		Leg4.func_78787_b(64, 32);
		Leg4.field_78809_i = true;
		setRotation(Leg4, 0F, 0F, 0F);
		Tail = new ModelRenderer(this, 9, 18);
		Tail.func_78789_a(-1F, 0F, -1F, 2, 2, 2);
		Tail.func_78793_a(-1F, 15F, 8.026667F);
		Tail.func_78787_b(64, 32);
		Tail.field_78809_i = true;
		setRotation(Tail, 0.0197234F, 0F, 0F);
		// Each chain also calls func_78793_a again, so after the last one the head pivot is (-1,
		// 14, -7) rather than the (-1, 13.5, -7) set above.
		WolfHead.func_78784_a(0, 11).func_78789_a(-1.5F, 1F, -5F, 3, 3, 3).func_78793_a(-0.5F, 13.5F, -7F);
		WolfHead.func_78784_a(13, 11).func_78789_a(-3F, -5F, 0F, 2, 3, 1).func_78793_a(-1F, 14F, -7F);
		WolfHead.func_78784_a(13, 11).func_78789_a(1F, -5F, 0F, 2, 3, 1).func_78793_a(-1F, 14F, -7F);

	}
	
	@Override
	public void func_78088_a(Entity entity, float f0, float f1, float f2, float f3, float f4, float f5)
	{
		super.func_78088_a(entity, f0, f1, f2, f3, f4, f5);
		
		this.func_78087_a(f0, f1, f2, f3, f4, f5, entity);
		
		this.WolfHead.func_78785_a(f5);
		this.Mane.func_78785_a(f5);
		this.Leg1.func_78785_a(f5);
		this.Leg2.func_78785_a(f5);
		this.Leg3.func_78785_a(f5);
		this.Body.func_78785_a(f5);
		this.Leg4.func_78785_a(f5);
		this.Tail.func_78785_a(f5);
	}

	/**
	 * Writes the three angles straight into the part, replacing any earlier rotation.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float f0, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		super.func_78087_a(f0, f1, f2, f3, f4, f5, entity);
		
		//set rotation for animals 4 legs
		this.Leg1.field_78795_f = MathHelper.func_76134_b(f0 * 0.6662F) * 1.4F * f1;
        // Leg1 and Leg4 share one phase and Leg2 and Leg3 are shifted by pi, so diagonal legs
        // swing together; with f0 0 and f1 1 the cosine gives 1.4 for Leg1 and -1.4 for Leg2, and
        // f1 0 leaves every leg straight.
        this.Leg2.field_78795_f = MathHelper.func_76134_b(f0 * 0.6662F + (float)Math.PI) * 1.4F * f1;
        this.Leg3.field_78795_f = MathHelper.func_76134_b(f0 * 0.6662F + (float)Math.PI) * 1.4F * f1;
        this.Leg4.field_78795_f = MathHelper.func_76134_b(f0 * 0.6662F) * 1.4F * f1;
        
        //turn the head to follow the look direction
        this.WolfHead.field_78795_f = f4 / 57.295776F;
        // 57.295776 equals 180 / pi, so both head angles are converted from degrees to radians the
        // same way; f3 of 90 gives a yaw of about 1.571.
        this.WolfHead.field_78796_g = f3 / (180F / (float)Math.PI);
		
        //set the tail wag
        this.Tail.field_78808_h = f2;
	}
	
	@Override
	public void func_78086_a(EntityLivingBase entity, float par2, float par3, float par4)
	{
		// Only an EntityPetMob may be passed; any other living entity makes this cast throw.
		EntityPetMob entityPet = (EntityPetMob)entity;
		
		if (entityPet.func_70906_o())
		{
			// The offset moves the body, head, mane and tail but not the legs.
			this.Body.field_82908_p = 0.2F;
			this.WolfHead.field_82908_p = 0.2F;
			this.Mane.field_82908_p = 0.2F;
			this.Tail.field_82908_p = 0.2F;
			
			//default positions for quadruped mobs
			this.Leg1.func_78793_a(-2.5F, 20.0F, 7.0F);
			
			// Unlike the other branch, all four legs use the same phase here, with no pi shift.
			this.Leg1.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;

			this.Leg2.func_78793_a(0.5F, 20.0F, 7.0F);
			
			this.Leg2.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;

			this.Leg3.func_78793_a(-2.5F, 21.0F, -4.0F);
			
			this.Leg3.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;

			this.Leg4.func_78793_a(0.5F, 21.0F, -4.0F);

			this.Leg4.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;
		}
		else
		{
			// Offsets persist on the model between calls, so they are set back to 0 here or the
			// 0.2 from the other branch would remain.
			this.Body.field_82908_p = 0.0F;
			this.WolfHead.field_82908_p = 0.0F;
			this.Mane.field_82908_p = 0.0F;
			this.Tail.field_82908_p = 0.0F;
			
			//default positions for quadruped mobs
			this.Leg1.func_78793_a(-2.5F, 20.0F, 7.0F);
			this.Leg2.func_78793_a(0.5F, 20.0F, 7.0F);
			this.Leg3.func_78793_a(-2.5F, 21.0F, -4.0F);
			this.Leg4.func_78793_a(0.5F, 21.0F, -4.0F);
			
			// Same diagonal pattern as func_78087_a, driven by par2 and par3 instead of f0 and f1.
			this.Leg1.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;
			
	        this.Leg2.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F + (float)Math.PI) * 1.4F * par3;
	        this.Leg3.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F + (float)Math.PI) * 1.4F * par3;
	        this.Leg4.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * 1.4F * par3;
		}
	}
}
