// Stand-in for Minecraft 1.7.10's Material: air, wood and cloth.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151580_n = new Material();
}
