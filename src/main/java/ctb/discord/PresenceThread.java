/*
 * Runs a named background loop that, every ten seconds, runs the Discord RPC callbacks and then
 * sends a presence built from the current game state. Other code sets that state through setState,
 * and the loop reads it on its next pass, rewriting the one reused presence object each time.
 */
package ctb.discord;

import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import net.minecraft.client.Minecraft;

public class PresenceThread extends Thread
{
	private DiscordRPC discordRPC;
	private DiscordRichPresence presence;
	private DiscordState currentState;

	PresenceThread(DiscordRPC discordRPC)
	{
		this.discordRPC = discordRPC;
		setName("DISCORD-PRESENCE-THREAD");
		presence = new DiscordRichPresence();
	}

	@Override
	public void run()
	{
		// The loop stops once the thread is interrupted, including an interrupt that arrives
		// during sleep, because the catch below sets the flag again.
		while (!Thread.currentThread().isInterrupted())
		{
			discordRPC.Discord_RunCallbacks();
			updatePresence();

			try
			{
				Thread.sleep(10000L);
			}
			catch (InterruptedException exp)
			{
				exp.printStackTrace();
				// Restore the flag cleared by sleep so the loop ends
				Thread.currentThread().interrupt();
			}
		}
	}

	private void updatePresence()
	{
		presence.largeImageKey = "ctb2_logo";
		presence.largeImageText = Minecraft.func_71410_x().func_110432_I().func_111285_a();

		// setState must be called before the thread starts, since a switch on a null state throws
		// NullPointerException and ends run; a state with no case keeps the previous details.
		switch (currentState)
		{
			case MainMenu:
				presence.details = "In the Main Menu";
			break;
			case Assault:
				presence.details = "Playing Assault.";
			break;
			case FinalStand:
				presence.details = "Playing Final Stand.";
			break;
			case Engagement:
				presence.details = "Playing Engagement.";
			break;
			case QuickSkirmish:
				presence.details = "Playing a Quick Skirmish.";
			break;
			case ZombieSurvival:
				presence.details = "Playing Zombie Survival.";
			break;
			case KingOfTheHill:
				presence.details = "Playing King of the Hill.";
			break;
			case Warzone:
				presence.details = "Playing Warzone.";
			break;
		}
		discordRPC.Discord_UpdatePresence(presence);
	}

	void setState(DiscordState state)
	{
		currentState = state;
	}
}
