package ctb.blocks;

import ctb.CTB;
import ctb.loading.Settings;
import ctb.tileentity.TileEntityDecoration;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A decoration drawn from its model by RenderCTBProp, unless Settings.renderNormal draws it as a
 * plain block.
 */
public class BlockDecorationModeled extends BlockContainer
{
	// Degrees about Y that the model is turned by.
	public float rotation = 0;

	public BlockDecorationModeled(String name)
	{
		super(Material.field_151575_d);
		func_149663_c(name);
		CTB.blockList.add(this);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDecoration();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Metadata 0 to 3: the quarter the placer faces.
		world.func_72921_c(x, y, z, MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3, 2);
	}

	@Override
	public int func_149645_b()
	{
		return Settings.renderNormal ? 0 : -1;
	}

	@Override
	public boolean func_149662_c()
	{
		return Settings.renderNormal;
	}

	@Override
	public boolean func_149686_d()
	{
		return Settings.renderNormal;
	}
}
