// Stand-in for java-discord-rpc's DiscordRichPresence.
package club.minnced.discord.rpc;

public class DiscordRichPresence
{
	public String details;
	public String largeImageKey;
	public String largeImageText;
}
