// Stand-in for Minecraft 1.7.10's PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
	private float field_75097_g = 0.1F;

	public void func_82877_b(float speed)
	{
		field_75097_g = speed;
	}
}
