// Stand-in for FML 1.7.10's FMLPreInitializationEvent.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent
{
	private final File configDir;
	private final File suggestedConfigFile;

	public FMLPreInitializationEvent(File configDir, File suggestedConfigFile)
	{
		this.configDir = configDir;
		this.suggestedConfigFile = suggestedConfigFile;
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}

	/**
	 * Passed in here; FML builds it from the mod id.
	 */
	public File getSuggestedConfigurationFile()
	{
		return suggestedConfigFile;
	}
}
