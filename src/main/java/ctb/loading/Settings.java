/*
 * Holds the mod's settings in static fields with their defaults, and overwrites them from a
 * properties file when load finds one. A missing file or a read error leaves every value as it
 * was.
 */
package ctb.loading;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

/**
 * The mod's settings, read as key=value lines from its config file where it exists.
 */
public class Settings
{
	public static boolean airsoft_mode = false;
	public static int maxCorpses = 20;
	public static boolean swastikas = false;
	public static boolean renderNormal = false;

	public static void load(File file)
	{
		if(!file.exists())
		{
			return;
		}
		Properties properties = new Properties();
		try
		{
			FileReader reader = new FileReader(file);
			try
			{
				properties.load(reader);
			}
			finally
			{
				reader.close();
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return;
		}
		// Each current value serves as the lookup default, so an absent key keeps it. Any value
		// other than "true", in any case, reads as false. A maxCorpses that is not an integer
		// throws NumberFormatException after airsoft_mode has already been set.
		airsoft_mode = Boolean.parseBoolean(properties.getProperty("airsoft_mode", String.valueOf(airsoft_mode)));
		maxCorpses = Integer.parseInt(properties.getProperty("maxCorpses", String.valueOf(maxCorpses)));
		swastikas = Boolean.parseBoolean(properties.getProperty("swastikas", String.valueOf(swastikas)));
		renderNormal = Boolean.parseBoolean(properties.getProperty("renderNormal", String.valueOf(renderNormal)));
	}
}
