// Stand-in for Minecraft 1.7.10's EntityRenderer: the lightmap calls draw nothing.
package net.minecraft.client.renderer;

public class EntityRenderer
{
	public void func_78463_b(double partialTicks) {}

	public void func_78483_a(double partialTicks) {}
}
