// Stand-in for java-discord-rpc's DiscordEventHandlers: no callbacks.
package club.minnced.discord.rpc;

public class DiscordEventHandlers {}
