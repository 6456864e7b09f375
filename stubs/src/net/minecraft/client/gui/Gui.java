// Stand-in for Minecraft 1.7.10's Gui: draws nothing.
package net.minecraft.client.gui;

public class Gui
{
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {}
}
