package ctb.discord;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;

/**
 * Starts the Discord presence in the main menu.
 */
public class DiscordPresence
{
	// The mod's Discord application; the real id is the mod maker's to set.
	public static final String APPLICATION_ID = "000000000000000000";

	public static void start()
	{
		DiscordRPC discordRPC = DiscordRPC.INSTANCE;
		discordRPC.Discord_Initialize(APPLICATION_ID, new DiscordEventHandlers(), true, null);
		PresenceThread presenceThread = new PresenceThread(discordRPC);
		presenceThread.setState(DiscordState.MainMenu);
		presenceThread.start();
	}
}
