/*
 * Drives the ragdoll corpse code the way the game would. Deaths, player interactions and entity
 * renders are posted on the Forge event bus, ticks go on the FML bus, and corpses are also made
 * directly through RagdollEvents.spawnCorpse. The tests then read the static corpse lists and each
 * corpse's skeleton, whose pos and prev arrays hold three coordinates per point, and they treat
 * pos minus prev as a point's last step. Those lists outlive a single test, so every test starts
 * from emptied lists.
 */
package ctb.physics;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import ctb.CTB;
import ctb.TestGame;
import ctb.entity.EntityPetMob;
import ctb.entity.EntitySoldier;

import java.util.concurrent.CountDownLatch;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Before;
import org.junit.Test;

public class RagdollTest
{
	private Minecraft mc;

	@Before
	public void start() throws Exception
	{
		mc = TestGame.start();
		// Corpses from earlier tests stay in these static lists; without clearing them, the exact
		// counts asserted below would include leftovers.
		RagdollCorpse.corpseList.clear();
		RagdollCorpse.playerCorpseList.clear();
	}

	/**
	 * Makes a soldier at a point by setting its three coordinate fields directly, without spawning
	 * it into the world.
	 */
	private static EntitySoldier soldier(World world, double x, double y, double z)
	{
		EntitySoldier soldier = new EntitySoldier(world);
		soldier.field_70165_t = x;
		soldier.field_70163_u = y;
		soldier.field_70161_v = z;
		return soldier;
	}

	/**
	 * One simulated client tick, posted in its END phase on the FML bus.
	 */
	private static void clientTick()
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	@Test
	public void soldiersCorpseFallsOntoTheFloorRestsAndExpires()
	{
		World world = mc.field_71441_e;
		for(int x = -6; x <= 6; x++)
		{
			for(int z = -6; z <= 6; z++)
			{
				// A 13 by 13 floor at y 60, from -6 to 6 on both axes, under where the body falls.
				world.func_147449_b(x, 60, z, CTB.camo_net);
			}
		}
		EntitySoldier killer = soldier(world, 3, 62, 4);
		// The victim stands at (0, 63, 0) and the killer at (3, 62, 4); this one death must leave
		// exactly one corpse.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(soldier(world, 0, 63, 0), DamageSource.func_76358_a(killer)));
		assertEquals(1, RagdollCorpse.corpseList.size());
		Skeleton skeleton = RagdollCorpse.corpseList.get(0).skeleton;

		// 400 ticks are taken as enough for the body to land and stop.
		for(int tick = 0; tick < 400; tick++)
		{
			clientTick();
		}
		double lowest = Double.MAX_VALUE;
		for(int i = 0; i < skeleton.pos.length; i++)
		{
			lowest = Math.min(lowest, skeleton.pos[i][1]);
			for(int k = 0; k < 3; k++)
			{
				assertEquals(skeleton.prev[i][k], skeleton.pos[i][k], 1e-4);
			}
		}
		// The floor blocks fill y 60 to 61, so a body lying on them has its lowest point at
		// exactly 61.0.
		assertEquals(61.0, lowest, 1e-9);

		// Counting on from 400 to corpseLife inclusive makes corpseLife + 1 ticks in all, one past
		// the corpse's life, after which the list must be empty.
		for(int tick = 400; tick <= CTB.corpseLife; tick++)
		{
			clientTick();
		}
		assertTrue(RagdollCorpse.corpseList.isEmpty());
	}

	@Test
	public void serverTickWaitsWhileTheClientTickWalksTheCorpses() throws Exception
	{
		final CountDownLatch updating = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);
		// The first call to this world query opens the updating latch and then parks the calling
		// thread until release opens, so the client tick is held partway through its corpse
		// update.
		World world = new World(true)
		{
			@Override
			public boolean func_147437_c(int x, int y, int z)
			{
				updating.countDown();
				try
				{
					release.await();
				}
				catch(InterruptedException e)
				{
					// Rethrown unchecked, since the overriding method cannot declare
					// InterruptedException.
					throw new RuntimeException(e);
				}
				return super.func_147437_c(x, y, z);
			}
		};
		RagdollEvents.spawnCorpse(soldier(world, 0, 64, 0), 0, 0, 0);
		Thread client = new Thread(() -> clientTick());
		client.start();
		// Returns only once the client thread is parked inside the world query.
		updating.await();
		Thread server = new Thread(() -> FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END)));
		server.start();
		// Waits at most 200 ms; a server tick still running after that shows it is blocked behind
		// the client update.
		server.join(200);
		assertTrue(server.isAlive());
		// Lets the client finish so the server tick can go ahead; the joins below have no time
		// limit.
		release.countDown();
		client.join();
		server.join();
	}

	@Test
	public void corpseIsPushedAwayFromTheSourceOnTheClientOnly()
	{
		// Body at (10, 64, 20), source at (13, 64, 24): the body lies (-3, 0, -4) from the source,
		// length 5, so a 0.1 step along that unit vector gives the -0.06, 0 and -0.08 asserted for
		// every point.
		RagdollCorpse corpse = RagdollEvents.spawnCorpse(soldier(new World(true), 10, 64, 20), 13, 64, 24);
		for(int i = 0; i < corpse.skeleton.pos.length; i++)
		{
			assertEquals(-0.06, corpse.skeleton.pos[i][0] - corpse.skeleton.prev[i][0], 1e-6);
			assertEquals(0.0, corpse.skeleton.pos[i][1] - corpse.skeleton.prev[i][1], 1e-6);
			assertEquals(-0.08, corpse.skeleton.pos[i][2] - corpse.skeleton.prev[i][2], 1e-6);
		}
		// The same setup in a world built with false gets no push, so pos equals prev exactly.
		corpse = RagdollEvents.spawnCorpse(soldier(new World(false), 10, 64, 20), 13, 64, 24);
		assertEquals(corpse.skeleton.prev[0][0], corpse.skeleton.pos[0][0], 0);
		// A pet mob gives no corpse at all.
		assertNull(RagdollEvents.spawnCorpse(new EntityPetMob(new World(true)), 13, 64, 24));
	}

	@Test
	public void creativePlayerWithADiamondClearsCorpses()
	{
		EntityPlayer player = new EntityPlayer(mc.field_71441_e) {};
		// This single player corpse is counted in both lists below.
		RagdollEvents.spawnCorpse(player, 0, 0, 0);
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151045_i, 1, 0);
		// A diamond in slot 0 of a player who is not in creative mode leaves the corpse.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player));
		assertEquals(1, RagdollCorpse.playerCorpseList.size());

		// Creative mode is on, but with a different item in slot 0 nothing is cleared.
		player.field_71075_bZ.field_75098_d = true;
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151032_g, 1, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player));
		assertEquals(1, RagdollCorpse.corpseList.size());

		// Creative mode and a diamond together empty both lists.
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151045_i, 1, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player));
		assertTrue(RagdollCorpse.corpseList.isEmpty());
		assertTrue(RagdollCorpse.playerCorpseList.isEmpty());
	}

	@Test
	public void deadBodyThatCanRagdollIsNotDrawn()
	{
		EntitySoldier soldier = soldier(mc.field_71441_e, 0, 64, 0);
		// Post returns whether the event was canceled; a living soldier is still drawn.
		assertFalse(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(soldier, null)));
		// A nonzero death counter marks a dying body, and the soldier's main render and its
		// specials are then both canceled.
		soldier.field_70725_aQ = 3;
		assertTrue(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(soldier, null)));
		assertTrue(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre(soldier, null)));
		EntityPetMob pet = new EntityPetMob(mc.field_71441_e);
		pet.field_70725_aQ = 3;
		// The pet mob, which gets no corpse, is still drawn while dying.
		assertFalse(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(pet, null)));
	}
}
