package ctb.handlers;

import ctb.handlers.squads.Squad;

/**
 * The match: each team's lives and squads.
 */
public class CTBDataHandler
{
	public static final int SQUADS = 8;

	public static int allyLives;
	public static int axisLives;
	public static Squad[] allySquads = newSquads();
	public static Squad[] axisSquads = newSquads();

	// Set while a match is running; nothing starts one yet.
	static boolean gameRunning;

	private static Squad[] newSquads()
	{
		Squad[] squads = new Squad[SQUADS];
		for(int i = 0; i < squads.length; i++)
		{
			squads[i] = new Squad();
		}
		return squads;
	}

	public static boolean hasGame()
	{
		return gameRunning;
	}
}
