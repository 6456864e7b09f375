// Stand-in for Minecraft 1.7.10's ModelRenderer: keeps its boxes and pose; render draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78801_a;
	public float field_78799_b;
	private int field_78803_o;
	private int field_78813_p;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public float field_82908_p;
	public List field_78804_l = new ArrayList();

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
		field_78801_a = model.field_78090_t;
		field_78799_b = model.field_78089_u;
		func_78784_a(textureOffsetX, textureOffsetY);
		model.field_78092_r.add(this);
	}

	public ModelRenderer func_78784_a(int textureOffsetX, int textureOffsetY)
	{
		field_78803_o = textureOffsetX;
		field_78813_p = textureOffsetY;
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, width, height, depth, 0.0F));
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int width, int height)
	{
		field_78801_a = width;
		field_78799_b = height;
		return this;
	}

	/**
	 * Draws nothing here, whereas the game compiles the boxes into a display list and draws them
	 * at the rotation point and angles.
	 */
	public void func_78785_a(float scale) {}
}
