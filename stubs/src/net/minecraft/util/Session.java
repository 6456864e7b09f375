// Stand-in for Minecraft 1.7.10's Session: the player's name only.
package net.minecraft.util;

public class Session
{
	private final String field_74286_b;

	public Session(String username)
	{
		field_74286_b = username;
	}

	public String func_111285_a()
	{
		return field_74286_b;
	}
}
