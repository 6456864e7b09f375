// Stand-in for Minecraft 1.7.10's TextureManager: loads each PNG from the classpath once,
// reports a missing one, and keeps the location bound last.
package net.minecraft.client.renderer.texture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private final Set<ResourceLocation> loaded = new HashSet<ResourceLocation>();
	public ResourceLocation boundTexture;

	/**
	 * Binds no GL texture: it only checks once that the PNG decodes, then records the location.
	 */
	public void func_110577_a(ResourceLocation location)
	{
		if(loaded.add(location))
		{
			load(location);
		}
		boundTexture = location;
	}

	static void load(ResourceLocation location)
	{
		try
		{
			InputStream in = TextureManager.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
			if(in == null)
			{
				throw new FileNotFoundException(location.toString());
			}
			try
			{
				if(ImageIO.read(in) == null)
				{
					throw new IOException("not a PNG: " + location);
				}
			}
			finally
			{
				in.close();
			}
		}
		catch(IOException e)
		{
			System.err.println("Failed to load texture: " + location + " (" + e + ")");
		}
	}
}
