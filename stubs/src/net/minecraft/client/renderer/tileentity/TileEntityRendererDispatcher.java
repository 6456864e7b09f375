// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher: renders a tile with the renderer
// bound for its class or nearest superclass.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public Map<Class, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class, TileEntitySpecialRenderer>();

	public TileEntitySpecialRenderer func_147546_a(Class tileClass)
	{
		TileEntitySpecialRenderer renderer = field_147559_m.get(tileClass);
		return renderer == null && tileClass != TileEntity.class ? func_147546_a(tileClass.getSuperclass()) : renderer;
	}

	public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks)
	{
		TileEntitySpecialRenderer renderer = func_147546_a(tile.getClass());
		if(renderer != null)
		{
			// The game's frustum check reads the tile's render box, which looks its block type up first.
			tile.func_145838_q();
			renderer.func_147500_a(tile, x, y, z, partialTicks);
		}
	}
}
