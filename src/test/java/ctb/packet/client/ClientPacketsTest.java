/*
 * Exercises the four client messages by sending each with sendToAll on CTB.ctbChannel and checking
 * client state right afterwards. This relies on the handler having run by the time the send
 * returns. Server-side players are separate entities in their own world that share a client
 * player's entity id, and that id is how the messages name the client player. Each test first
 * closes any open screen. Squads, corpses and lives are static and carry over between tests.
 */
package ctb.packet.client;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.CTBPlayer;
import ctb.TestGame;
import ctb.gui.gamemode.GuiChooseSide;
import ctb.gui.gamemode.GuiLoadout;
import ctb.gui.gamemode.minimap.GuiFrontline;
import ctb.gui.gamemode.minimap.GuiMapSpawn;
import ctb.handlers.CTBDataHandler;
import ctb.physics.RagdollCorpse;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

public class ClientPacketsTest
{
	private Minecraft mc;
	/**
	 * A separate world, so the server-side players never join the client world.
	 */
	private final World serverWorld = new World(false);

	@Before
	public void start() throws Exception
	{
		mc = TestGame.start();
		mc.func_147108_a(null);
	}

	// The server's entity for a client player: another object with the same entity id.
	private EntityPlayer serverPlayer(EntityPlayer clientPlayer)
	{
		EntityPlayer player = new EntityPlayer(serverWorld) {};
		// Copying the id makes a message built from this object name the client player.
		player.func_145769_d(clientPlayer.func_145782_y());
		return player;
	}

	private EntityPlayer clientPlayer()
	{
		EntityPlayer player = new EntityPlayer(mc.field_71441_e) {};
		// Spawning the player in the client world gives it an id that handlers can look it up by.
		mc.field_71441_e.func_72838_d(player);
		return player;
	}

	@Test
	public void corpsePacketGivesTheClientPlayerACorpse()
	{
		EntityPlayer player = clientPlayer();
		// Cleared first because the list is static and other tests may have filled it.
		RagdollCorpse.corpseList.clear();
		CTB.ctbChannel.sendToAll(new PacketCorpseClient(serverPlayer(player), DamageSource.field_76377_j));
		assertEquals(1, RagdollCorpse.corpseList.size());
		assertSame(player, RagdollCorpse.corpseList.get(0).player);
		assertTrue(RagdollCorpse.playerCorpseList.contains(RagdollCorpse.corpseList.get(0)));

		// A packet built from an existing corpse adds no second one.
		CTB.ctbChannel.sendToAll(new PacketCorpseClient(RagdollCorpse.corpseList.get(0)));
		assertEquals(1, RagdollCorpse.corpseList.size());
	}

	@Test
	public void playerPacketCopiesTheStateAndMovesBetweenSquads()
	{
		EntityPlayer player = clientPlayer();
		EntityPlayer server = serverPlayer(player);
		// State is set on the server player's object, and the packet copies it onto the client
		// player's own object.
		CTBPlayer sent = CTBPlayer.get(server);
		sent.side = 1;
		sent.bipodOut = 2;
		sent.money = 350;
		sent.heavyTankCooldown = 40;
		sent.battalion = "Rangers";
		sent.weaponSwinging = true;
		sent.squad = 2;
		sent.squadSlot = 3;
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		CTBPlayer got = CTBPlayer.get(player);
		assertEquals(1, got.side);
		assertEquals(2, got.bipodOut);
		assertEquals(350, got.money);
		assertEquals(40, got.heavyTankCooldown);
		assertEquals("Rangers", got.battalion);
		assertTrue(got.weaponSwinging);
		// Side 1 uses allySquads, so squad 2 slot 3 now holds the client player.
		assertSame(player, CTBDataHandler.allySquads[2].getMember(3));

		sent.squad = 4;
		sent.squadSlot = 1;
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		// Moving to another squad clears the old slot.
		assertNull(CTBDataHandler.allySquads[2].getMember(3));
		assertSame(player, CTBDataHandler.allySquads[4].getMember(1));

		// A squad of -1 clears the slot and leaves the player in no squad.
		sent.squad = -1;
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		assertNull(CTBDataHandler.allySquads[4].getMember(1));
		assertEquals(-1, got.squad);

		// Side 2 uses axisSquads, and the ally slot at the same index stays empty.
		sent.side = 2;
		sent.squad = 0;
		sent.squadSlot = 0;
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		assertSame(player, CTBDataHandler.axisSquads[0].getMember(0));
		assertNull(CTBDataHandler.allySquads[0].getMember(0));

		// Back to side 1: the player leaves axis squad 0, and ally squad 0 keeps its member.
		EntityPlayer other = clientPlayer();
		// The other player takes ally squad 0 slot 0, to check that rejoining side 1 in squad 1
		// with slot still 0 clears only the player's own previous slot.
		CTBDataHandler.allySquads[0].setMember(other, 0);
		sent.side = 1;
		sent.squad = 1;
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		assertNull(CTBDataHandler.axisSquads[0].getMember(0));
		assertSame(other, CTBDataHandler.allySquads[0].getMember(0));
		assertSame(player, CTBDataHandler.allySquads[1].getMember(0));
	}

	@Test
	public void playerPacketForTheLocalPlayerClosesSideScreensUnlessTraining()
	{
		// The local player's server twin; with training set, the open loadout screen stays and
		// weaponSwinging arrives false even though it was sent true.
		EntityPlayer server = serverPlayer(mc.field_71439_g);
		CTBPlayer sent = CTBPlayer.get(server);
		sent.training = true;
		sent.weaponSwinging = true;
		mc.func_147108_a(new GuiLoadout());
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		assertTrue(mc.field_71462_r instanceof GuiLoadout);
		assertFalse(CTBPlayer.get(mc.field_71439_g).weaponSwinging);

		sent.training = false;
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		// Without training, the loadout screen is closed, while a frontline screen is left open.
		assertNull(mc.field_71462_r);

		mc.func_147108_a(new GuiFrontline());
		CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(server));
		assertTrue(mc.field_71462_r instanceof GuiFrontline);
	}

	@Test
	public void joinFailedSetsTheOpenScreensMessage()
	{
		// With no screen open, reason 1 opens nothing.
		CTB.ctbChannel.sendToAll(new PacketJoinFailed(1));
		assertNull(mc.field_71462_r);

		GuiMapSpawn map = new GuiMapSpawn();
		mc.func_147108_a(map);
		// Reason 10 sets the spawn map's message; a later reason 1 does not replace it.
		CTB.ctbChannel.sendToAll(new PacketJoinFailed(10));
		assertEquals("Vehicle Seats are full!", map.joinFailedMessage);
		CTB.ctbChannel.sendToAll(new PacketJoinFailed(1));
		assertEquals("Vehicle Seats are full!", map.joinFailedMessage);

		GuiFrontline frontline = new GuiFrontline();
		mc.func_147108_a(frontline);
		// Reason 4 sets the frontline message and a 60 tick timer. After one tick, reason 12 keeps
		// the message but sets the timer back to 60.
		CTB.ctbChannel.sendToAll(new PacketJoinFailed(4));
		assertEquals("Can't move point backwards!", frontline.placeFailedMessage);
		assertEquals(60, frontline.placeFailedTimer);
		frontline.func_73876_c();
		CTB.ctbChannel.sendToAll(new PacketJoinFailed(12));
		assertEquals("Can't move point backwards!", frontline.placeFailedMessage);
		assertEquals(60, frontline.placeFailedTimer);

		mc.func_147108_a(new GuiLoadout());
		// On the loadout screen, reason 2 does nothing, while reason 1 swaps in the side chooser.
		CTB.ctbChannel.sendToAll(new PacketJoinFailed(2));
		assertTrue(mc.field_71462_r instanceof GuiLoadout);
		CTB.ctbChannel.sendToAll(new PacketJoinFailed(1));
		assertTrue(mc.field_71462_r instanceof GuiChooseSide);
	}

	@Test
	public void matchDataSetsTheClientsLives()
	{
		CTBDataHandler.allyLives = 12;
		CTBDataHandler.axisLives = 7;
		// The message captures the lives when it is built, 12 and 7 here. Zeroing the fields
		// before sending shows that the handler writes back the captured values.
		PacketSyncMatchData message = new PacketSyncMatchData();
		CTBDataHandler.allyLives = 0;
		CTBDataHandler.axisLives = 0;
		CTB.ctbChannel.sendToAll(message);
		assertEquals(12, CTBDataHandler.allyLives);
		assertEquals(7, CTBDataHandler.axisLives);
	}
}
