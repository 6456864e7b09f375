package ctb.renders;

import ctb.models.ModelBeardieBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Reads a .bmodel: plain text, '#' starting a comment. The first line is "texture W H"; each
 * other line is one box: texture offset u v, origin x y z, size w h d, rotation point px py pz,
 * angles rx ry rz in radians, and "mirror" when mirrored.
 */
public class ModelReader
{
	public static ModelBeardieBase readModel(ResourceLocation location)
	{
		ModelBeardieBase model = new ModelBeardieBase();
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		InputStream in = ModelReader.class.getResourceAsStream(path);
		if(in == null)
		{
			System.err.println("Model not found: " + location);
			return model;
		}
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			try
			{
				String line;
				while((line = reader.readLine()) != null)
				{
					String[] t = line.replaceAll("#.*", "").trim().split("\\s+");
					if(t[0].equals("texture"))
					{
						model.field_78090_t = Integer.parseInt(t[1]);
						model.field_78089_u = Integer.parseInt(t[2]);
					}
					else if(!t[0].isEmpty())
					{
						ModelRenderer box = new ModelRenderer(model, Integer.parseInt(t[0]), Integer.parseInt(t[1]));
						box.field_78809_i = t.length > 14 && t[14].equals("mirror");
						box.func_78789_a(Float.parseFloat(t[2]), Float.parseFloat(t[3]), Float.parseFloat(t[4]), Integer.parseInt(t[5]), Integer.parseInt(t[6]), Integer.parseInt(t[7]));
						box.func_78793_a(Float.parseFloat(t[8]), Float.parseFloat(t[9]), Float.parseFloat(t[10]));
						box.field_78795_f = Float.parseFloat(t[11]);
						box.field_78796_g = Float.parseFloat(t[12]);
						box.field_78808_h = Float.parseFloat(t[13]);
					}
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		return model;
	}
}
