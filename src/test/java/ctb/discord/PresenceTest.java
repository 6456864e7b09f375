/*
 * Starts the game, then polls up to 100 times at 50 ms, about five seconds, until the presence
 * thread has sent something. It then checks the main-menu details and that the session user
 * "Tester" is the large image text.
 */
package ctb.discord;

import static org.junit.Assert.*;

import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import ctb.TestGame;

import org.junit.Test;

public class PresenceTest
{
	@Test
	public void discordShowsTheMainMenuForTheSessionsPlayer() throws Exception
	{
		TestGame.start();
		for(int wait = 0; wait < 100 && DiscordRPC.INSTANCE.lastPresence == null; wait++)
		{
			Thread.sleep(50);
		}
		DiscordRichPresence presence = DiscordRPC.INSTANCE.lastPresence;
		assertEquals("In the Main Menu", presence.details);
		assertEquals("ctb2_logo", presence.largeImageKey);
		assertEquals("Tester", presence.largeImageText);
	}
}
