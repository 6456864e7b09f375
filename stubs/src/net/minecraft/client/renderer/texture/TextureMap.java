// Stand-in for Minecraft 1.7.10's block TextureMap: each block's icon from
// assets/<domain>/textures/blocks/<name>.png.
package net.minecraft.client.renderer.texture;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	public void func_110573_f()
	{
		for(Block block : Block.field_149771_c)
		{
			block.func_149651_a(this);
		}
	}

	@Override
	public IIcon func_94245_a(String name)
	{
		ResourceLocation location = new ResourceLocation(name);
		TextureManager.load(new ResourceLocation(location.func_110624_b(), "textures/blocks/" + location.func_110623_a() + ".png"));
		// This gives a new sprite on each call, while the game keeps one per name.
		return new TextureAtlasSprite(name);
	}
}
