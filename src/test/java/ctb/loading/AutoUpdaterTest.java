/*
 * Runs a local HTTP server that serves an update info JSON with a timestamp and a three-byte jar.
 * The updater is pointed at it through the ctb.updateServer property and a temporary game
 * directory. The test checks when installUpdater downloads. After each test, stop shuts the server
 * and sets the development flag on the launcher blackboard back to false.
 */
package ctb.loading;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import ctb.CTB;
import ctb.TestGame;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import net.minecraft.launchwrapper.Launch;

import org.junit.After;
import org.junit.Test;

public class AutoUpdaterTest
{
	private HttpServer server;
	private long timeStamp = 1000;
	/**
	 * Counts jar requests only; info requests are not counted.
	 */
	private int downloads;
	private boolean brokenJar;

	private void serve(String path, final boolean jar)
	{
		server.createContext(path, new HttpHandler()
		{
			@Override
			public void handle(HttpExchange exchange) throws IOException
			{
				// The info body {"timeStamp":N} reads the field at request time, so changing
				// timeStamp between calls changes what the updater sees.
				byte[] body = (jar ? "jar" : "{\"timeStamp\":" + timeStamp + "}").getBytes("UTF-8");
				downloads += jar ? 1 : 0;
				// A length of 0 means chunked transfer, so the client cannot tell from a declared
				// length that the broken jar stopped early.
				exchange.sendResponseHeaders(200, jar && brokenJar ? 0 : body.length);
				exchange.getResponseBody().write(body);
				if(jar && brokenJar)
				{
					// The connection drops before the end of the jar.
					exchange.getResponseBody().flush();
					throw new IOException("cut off");
				}
				exchange.close();
			}
		});
	}

	@After
	public void stop()
	{
		server.stop(0);
		Launch.blackboard.put("fml.deobfuscatedEnvironment", false);
	}

	@Test
	public void updaterDownloadsTheJarWhenMissingOrNewerAndNotInDevelopment() throws Exception
	{
		TestGame.start();
		// Port 0 lets the system pick a free port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serve("/files/auto_update_info.json", false);
		serve("/files/ctbupdater-1.7.10-1.0.0.jar", true);
		server.start();
		System.setProperty("ctb.updateServer", "http://127.0.0.1:" + server.getAddress().getPort());
		CTB.mcDir = Files.createTempDirectory("ctb").toFile();
		new File(CTB.mcDir, "mods").mkdir();
		File jar = new File(CTB.mcDir, "mods/ctbupdater-1.7.10-1.0.0.jar");

		// With no jar present, this first call downloads it and saves timestamp 1000 under "Call
		// to Battle".
		AutoUpdater.installUpdater();
		assertEquals(1, downloads);
		assertEquals("jar", new String(Files.readAllBytes(jar.toPath()), "UTF-8"));
		assertTrue(new String(Files.readAllBytes(new File(CTB.mcDir, "Call to Battle/auto_updater.json").toPath()), "UTF-8").contains("1000"));

		// The same timestamp again causes no download.
		AutoUpdater.installUpdater();
		assertEquals(1, downloads);

		timeStamp = 2000;
		AutoUpdater.installUpdater();
		assertEquals(2, downloads);

		// A cut-off download still counts as a request. The next call downloads again, 4 in total,
		// and the jar ends up holding the full body.
		timeStamp = 3000;
		brokenJar = true;
		AutoUpdater.installUpdater();
		brokenJar = false;
		AutoUpdater.installUpdater();
		assertEquals(4, downloads);
		assertEquals("jar", new String(Files.readAllBytes(jar.toPath()), "UTF-8"));

		jar.delete();
		// In a development environment nothing is downloaded, even with the jar missing.
		Launch.blackboard.put("fml.deobfuscatedEnvironment", true);
		AutoUpdater.installUpdater();
		assertEquals(4, downloads);
		assertFalse(jar.exists());
	}
}
