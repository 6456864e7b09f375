/*
 * Loads two written keys and checks that an unlisted key keeps its default. It then shows that
 * loading a deleted file changes nothing.
 */
package ctb.loading;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class SettingsTest
{
	@Test
	public void settingsComeFromTheConfigFileAndKeepTheirDefaultsOtherwise() throws Exception
	{
		File config = File.createTempFile("ctb", ".cfg");
		Files.write(config.toPath(), "maxCorpses=3\nairsoft_mode=true\n".getBytes("UTF-8"));
		Settings.load(config);
		assertEquals(3, Settings.maxCorpses);
		assertTrue(Settings.airsoft_mode);
		assertFalse(Settings.swastikas);
		// The fields are static, so they are put back before the second load and for other tests.
		Settings.maxCorpses = 20;
		Settings.airsoft_mode = false;
		config.delete();
		Settings.load(config);
		assertEquals(20, Settings.maxCorpses);
	}
}
