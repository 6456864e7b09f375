// Stand-in for Minecraft 1.7.10's World: blocks, metadata and tile entities by position (air
// elsewhere), and entities by id.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World
{
	public final boolean field_72995_K;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	private final Map<Integer, Entity> entities = new HashMap<Integer, Entity>();

	public World(boolean isRemote)
	{
		field_72995_K = isRemote;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z).func_149688_o() == Material.field_151579_a;
	}

	/**
	 * Always true, with no height check or updates; the game returns false when nothing changes or
	 * y is outside the world.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		List<Integer> pos = Arrays.asList(x, y, z);
		blocks.put(pos, block);
		metadata.remove(pos);
		tileEntities.remove(pos);
		if(block instanceof ITileEntityProvider)
		{
			func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, 0));
		}
		return true;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = metadata.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	/**
	 * Ignores flags and keeps all bits; the game stores four.
	 */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		metadata.put(Arrays.asList(x, y, z), meta);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tileEntities.put(Arrays.asList(x, y, z), tile);
	}

	public Entity func_73045_a(int id)
	{
		return entities.get(id);
	}

	public boolean func_72838_d(Entity entity)
	{
		entities.put(entity.func_145782_y(), entity);
		return true;
	}
}
