package ctb.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * A model made of boxes.
 */
public class ModelBeardieBase extends ModelBase
{
	// When true the boxes are compiled into a display list of the model's own at the first render
	// and that list is called after; when false they are rendered directly.
	public boolean integralRenderList = true;
	private int renderList;

	@Override
	public void func_78088_a(Entity entity, float f0, float f1, float f2, float f3, float f4, float f5)
	{
		if(!integralRenderList)
		{
			renderBoxes(f5);
			return;
		}
		if(renderList == 0)
		{
			renderList = GLAllocation.func_74526_a(1);
			GL11.glNewList(renderList, GL11.GL_COMPILE);
			renderBoxes(f5);
			GL11.glEndList();
		}
		GL11.glCallList(renderList);
	}

	private void renderBoxes(float scale)
	{
		for(Object box : field_78092_r)
		{
			((ModelRenderer) box).func_78785_a(scale);
		}
	}
}
