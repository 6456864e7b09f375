package ctb.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileSREntity extends TileEntity
{
	// True for the tile that draws a block's item in an inventory.
	public boolean invRender;
}
