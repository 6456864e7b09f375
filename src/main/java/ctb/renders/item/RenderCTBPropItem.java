/*
 * Draws each decoration item by building a new TileEntityDecoration flagged invRender and giving
 * it the item's block. The tile is then handed to a prop renderer at the origin. Every render type
 * and helper is accepted, so this renderer handles all item contexts.
 */
package ctb.renders.item;

import ctb.renders.tile.RenderCTBProp;
import ctb.tileentity.TileEntityDecoration;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws a decoration prop's item through RenderCTBProp, with a tile whose invRender is set.
 */
public class RenderCTBPropItem implements IItemRenderer
{
	/**
	 * A separate renderer instance from the one bound in CTB.init.
	 */
	private final RenderCTBProp renderer = new RenderCTBProp();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		// The tile is placed in no world, so its block is set on it directly.
		TileEntityDecoration tile = new TileEntityDecoration();
		tile.invRender = true;
		tile.field_145854_h = Block.func_149634_a(item.func_77973_b());
		renderer.func_147500_a(tile, 0, 0, 0, 0);
	}
}
