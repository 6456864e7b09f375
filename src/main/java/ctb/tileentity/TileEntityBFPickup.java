package ctb.tileentity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

/**
 * A decoration that can hold an item to pick up.
 */
public class TileEntityBFPickup extends TileEntityDecoration
{
	public ItemStack stack;
	public EntityItem entityitem;
	public boolean filled;
}
