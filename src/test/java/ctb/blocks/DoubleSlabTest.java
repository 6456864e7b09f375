/*
 * Checks that the camo net double slab takes its icon, drops and names from camo_net.
 */
package ctb.blocks;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.TestGame;

import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class DoubleSlabTest
{
	@Test
	public void camoNetDoubleSlabFollowsItsBase() throws Exception
	{
		TestGame.start();
		BlockDecorationDoubleSlab slab = (BlockDecorationDoubleSlab) CTB.camo_net_slab_double;
		// Opacity differs by base: false over camo_net, but true for a slab over fgCrate.
		assertFalse(slab.func_149662_c());
		assertTrue(new BlockDecorationDoubleSlab(CTB.fgCrate).func_149662_c());
		assertEquals("ctb:camo_net", slab.func_149691_a(3, 6).func_94215_i());
		assertSame(Item.func_150898_a(CTB.camo_net), slab.func_149650_a(6, new Random(), 0));
		// Meta 13 picks up as a stack of two camo_net items with damage 5.
		ItemStack stacked = slab.func_149644_j(13);
		assertSame(Item.func_150898_a(CTB.camo_net), stacked.func_77973_b());
		assertEquals(2, stacked.field_77994_a);
		assertEquals(5, stacked.func_77960_j());
		assertEquals("tile.camo_net", slab.func_150002_b(13));
	}
}
