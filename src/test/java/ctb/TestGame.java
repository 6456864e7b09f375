package ctb;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.launchwrapper.Launch;

/**
 * Loads the mod once for all tests through the stand-in launcher, as the game does.
 */
public class TestGame
{
	public static synchronized Minecraft start() throws Exception
	{
		if(CTB.instance == null)
		{
			// Nothing listens there, so the updater's check fails at once.
			System.setProperty("ctb.updateServer", "http://127.0.0.1:1");
			File gameDir = Files.createTempDirectory("ctb").toFile();
			Launch.load(CTB.class, gameDir, "Tester");
		}
		return Minecraft.func_71410_x();
	}
}
