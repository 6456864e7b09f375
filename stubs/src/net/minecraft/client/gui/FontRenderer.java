// Stand-in for Minecraft 1.7.10's FontRenderer: a type only.
package net.minecraft.client.gui;

public class FontRenderer {}
