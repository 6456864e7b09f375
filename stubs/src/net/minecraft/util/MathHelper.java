// Stand-in for Minecraft 1.7.10's MathHelper.
package net.minecraft.util;

public class MathHelper
{
	/**
	 * Exact here; the game uses a table.
	 */
	public static float func_76134_b(float value)
	{
		return (float) Math.cos(value);
	}

	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}
}
