package ctb.tileentity;

/**
 * The tile of every modelled decoration block.
 */
public class TileEntityDecoration extends TileSREntity {}
