// Stand-in for Minecraft 1.7.10's CreativeTabs: a type only.
package net.minecraft.creativetab;

public abstract class CreativeTabs {}
