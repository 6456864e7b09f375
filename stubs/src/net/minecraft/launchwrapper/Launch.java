// Stand-in for LaunchWrapper's Launch and the host's start: creates the client, loads one mod as
// FML does and registers block icons, then waits for Enter or the end of input.
// Usage: Launch [--username NAME] [--gameDir DIR] MOD_CLASS
package net.minecraft.launchwrapper;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Session;
import net.minecraft.world.World;

public class Launch
{
	public static Map<String, Object> blackboard = new HashMap<String, Object>();

	/**
	 * Takes a mod class instead of tweak classes and loads it on the system class loader, with no
	 * LaunchClassLoader or transformers.
	 */
	public static void main(String[] args) throws Exception
	{
		String username = "Player";
		String gameDir = ".";
		String modClass = null;
		for(int i = 0; i < args.length; i++)
		{
			if(args[i].equals("--username"))
			{
				username = args[++i];
			}
			else if(args[i].equals("--gameDir"))
			{
				gameDir = args[++i];
			}
			else
			{
				modClass = args[i];
			}
		}
		load(Class.forName(modClass), new File(gameDir), username);
		System.out.println("Loaded " + modClass + " for " + username + "; press Enter to quit.");
		System.in.read();
		System.exit(0);
	}

	public static Object load(Class<?> modClass, File gameDir, String username) throws Exception
	{
		blackboard.put("fml.deobfuscatedEnvironment", false);
		World world = new World(true);
		Minecraft mc = new Minecraft(new Session(username));
		mc.field_71441_e = world;
		mc.field_71439_g = new EntityPlayer(world) {};
		mc.field_71451_h = mc.field_71439_g;
		world.func_72838_d(mc.field_71439_g);
		new File(gameDir, "mods").mkdirs();

		Object mod = modClass.newInstance();
		for(Field field : modClass.getFields())
		{
			if(field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(null, mod);
			}
		}
		File configDir = new File(gameDir, "config");
		String modid = modClass.getAnnotation(Mod.class).modid();
		// Only these three phases run; FML also posts construction and load-complete events.
		Object[] events = {new FMLPreInitializationEvent(configDir, new File(configDir, modid + ".cfg")), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		for(Object event : events)
		{
			for(Method method : modClass.getMethods())
			{
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(mod, event);
				}
			}
		}
		new TextureMap().func_110573_f();
		return mod;
	}
}
