// Stand-in for java-discord-rpc's DiscordRPC, the link to the Discord client: it prints each
// presence it is given and keeps the last one.
package club.minnced.discord.rpc;

public class DiscordRPC
{
	public static final DiscordRPC INSTANCE = new DiscordRPC();
	public volatile DiscordRichPresence lastPresence;

	public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String optionalSteamId) {}

	public void Discord_RunCallbacks() {}

	public void Discord_UpdatePresence(DiscordRichPresence presence)
	{
		System.out.println("Discord presence: " + presence.details + " [" + presence.largeImageKey + ": " + presence.largeImageText + "]");
		lastPresence = presence;
	}
}
