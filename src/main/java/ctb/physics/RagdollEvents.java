/*
 * Creates ragdoll corpses and runs their life cycle. spawnCorpse builds a RagdollCorpse, puts it
 * at the front of the shared corpse lists and, in a client world, pushes its skeleton. A player
 * death goes out to every client as a PacketCorpseClient; any other death spawns a corpse
 * directly. Each tick the server and client handlers drop corpses older than CTB.corpseLife, and
 * the client handler also updates them; the render handlers draw up to Settings.maxCorpses corpses
 * and cancel the normal model of dead entities that can ragdoll. Each use of both lists in this
 * class holds the corpseList lock.
 */
package ctb.physics;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ctb.CTB;
import ctb.CTBPlayer;
import ctb.entity.EntitySoldier;
import ctb.handlers.CTBDataHandler;
import ctb.loading.Settings;
import ctb.packet.client.PacketCorpseClient;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.lwjgl.opengl.GL11;

public class RagdollEvents {
	/**
	 * Filled only by the constructor, so canRagdoll returns false for every entity until a
	 * RagdollEvents has been constructed; a second construction adds duplicates, which leaves
	 * canRagdoll's result unchanged.
	 */
	static ArrayList<Class<? extends Entity>> ents = new ArrayList<Class<? extends Entity>>();

	public RagdollEvents() {
		ents.add(EntityPlayer.class);
		ents.add(EntitySoldier.class);
	}

	/**
	 * isAssignableFrom is called on the listed class, so subclasses of EntityPlayer or
	 * EntitySoldier match as well.
	 */
	public static boolean canRagdoll(Entity e) {
		boolean rg = false;
		for(Class<? extends Entity> c : ents) {
			if(c.isAssignableFrom(e.getClass())) {
				rg = true;
			}
		}
		return rg;
	}

	/**
	 * Returns null when e cannot ragdoll. When x, y and z are all zero the knockback stays the
	 * zero vector; otherwise it is the normalized difference between (x, y, z) and e's three
	 * fields.
	 */
	public static RagdollCorpse spawnCorpse(Entity e, double x, double y, double z) {
		if(canRagdoll(e)) {
			RagdollCorpse corpse = new RagdollCorpse((float) e.field_70165_t + 0.5F, (float) e.field_70163_u + 1F, (float) e.field_70161_v + 0.5F, e);
			Vec3 knockback = Vec3.func_72443_a(0, 0, 0);
			if(x != 0 || y != 0 || z != 0) {
				knockback = Vec3.func_72443_a((float) x, (float) y, (float) z);
				knockback.field_72450_a = (float) (knockback.field_72450_a - e.field_70165_t);
				knockback.field_72448_b = (float) (knockback.field_72448_b - e.field_70163_u);
				knockback.field_72449_c = (float) (knockback.field_72449_c - e.field_70161_v);
				knockback = knockback.func_72432_b();
			}
			// Scaling by -0.1 reverses the direction and sets the length to 0.1: a difference of
			// (3, 0, 4) normalizes to (0.6, 0, 0.8) and ends as (-0.06, 0, -0.08).
			knockback.field_72450_a *= -0.1F;
			knockback.field_72448_b *= -0.1F;
			knockback.field_72449_c *= -0.1F;
			// Newest corpse goes to index 0, so the render cap keeps the most recent ones. The
			// server and client threads of one game share both lists, so each use holds this lock.
			synchronized(RagdollCorpse.corpseList) {
				RagdollCorpse.corpseList.add(0, corpse);
				if(corpse.isPlayer) {
					RagdollCorpse.playerCorpseList.add(0, corpse);
				}
			}
			// The push is applied only in a client world.
			if(e.field_70170_p.field_72995_K) {
				corpse.skeleton.push((float) knockback.field_72450_a, (float) knockback.field_72448_b, (float) knockback.field_72449_c);
			}
			return corpse;
		}
		return null;
	}

	/**
	 * Draws the corpses after the world inside a pushed matrix that is popped at the end; the
	 * scene is translated by the negated interpolated fields of mc.field_71451_h before any corpse
	 * is displayed.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onWorldRenderPre(RenderWorldLastEvent event) {
		if(Settings.airsoft_mode)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		CTBPlayer ctbPlayer = CTBPlayer.get(player);
		Entity entity = mc.field_71451_h;
		// Blends the previous and current tick values by partialTicks, e.g. 10 and 11 with
		// partialTicks 0.25 give 10.25, so corpses do not jump between ticks.
		double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * event.partialTicks;
		double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * event.partialTicks;
		double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * event.partialTicks;
		GL11.glPushMatrix();
		mc.field_71460_t.func_78463_b(event.partialTicks);
		RenderHelper.func_74519_b();
		GL11.glColor3f(1F, 1F, 1F);
		GL11.glTranslated(-x, -y, -z);
		if(player.field_70170_p.field_72995_K) {
			synchronized(RagdollCorpse.corpseList) {
				for(int i = 0; i < RagdollCorpse.corpseList.size(); i++) {
					// Because the newest corpses sit at the front, maxCorpses 20 draws only the 20
					// newest; older ones are still ticked by onClientTick.
					if(i > Settings.maxCorpses - 1) {
						break;
					}
					RagdollCorpse corpse = RagdollCorpse.corpseList.get(i);
					// The local player's own corpse is hidden only while ctbPlayer.deathTime is
					// positive; every other corpse is drawn.
					if(corpse.player == null || corpse.player != player || ctbPlayer.deathTime <= 0) {
						corpse.display(event.partialTicks);
					}
				}
			}
		}
		RenderHelper.func_74518_a();
		mc.field_71460_t.func_78483_a(event.partialTicks);
		GL11.glPopMatrix();
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Only reads ticksExisted, which in this class advances through update() in onClientTick.
		// An expired corpse is announced to every client before it is removed from both lists.
		synchronized(RagdollCorpse.corpseList) {
			for(int i = 0; i < RagdollCorpse.corpseList.size(); i++) {
				RagdollCorpse corpse = RagdollCorpse.corpseList.get(i);
				if(corpse != null) {
					if(corpse.ticksExisted > CTB.corpseLife) {
						CTB.ctbChannel.sendToAll(new PacketCorpseClient(corpse));
						RagdollCorpse.corpseList.remove(i);
						if(RagdollCorpse.playerCorpseList.contains(corpse)) {
							RagdollCorpse.playerCorpseList.remove(corpse);
						}
						// Stepping i back after remove(i) keeps the element that slid into slot i
						// from being skipped.
						i--;
					}
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Each corpse is updated before its age is checked, so it gets one last update in the tick
		// it expires. Unlike the server loop, there is no null check here, so the list must hold
		// no null entries.
		synchronized(RagdollCorpse.corpseList) {
			for(int i = 0; i < RagdollCorpse.corpseList.size(); i++) {
				RagdollCorpse corpse = RagdollCorpse.corpseList.get(i);
				corpse.update();
				if(corpse.ticksExisted > CTB.corpseLife) {
					RagdollCorpse.corpseList.remove(i);
					if(RagdollCorpse.playerCorpseList.contains(corpse)) {
						RagdollCorpse.playerCorpseList.remove(corpse);
					}
					i--;
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {
		// A player in creative mode clears every corpse by using a diamond.
		if(event.entityPlayer.field_71075_bZ.field_75098_d) {
			EntityPlayer player = event.entityPlayer;
			if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() != Items.field_151032_g) {
				if(player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151045_i) {
					synchronized(RagdollCorpse.corpseList) {
						RagdollCorpse.corpseList.clear();
						RagdollCorpse.playerCorpseList.clear();
					}
				}
			}
		}
	}

	/**
	 * HIGHEST priority lets this run before lower-priority handlers of the event. A non-player
	 * corpse is spawned in whichever world fires the event, pushed away from the func_76364_f()
	 * source when there is one; spawnCorpse applies that push only in a client world.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onLivingDeath(LivingDeathEvent event) {
		if(event.entity instanceof EntityPlayer) {
			CTB.ctbChannel.sendToAll(new PacketCorpseClient((EntityPlayer) event.entity, event.source));
		} else {
			if(event.source.func_76364_f() != null) {
				spawnCorpse(event.entity, event.source.func_76364_f().field_70165_t, event.source.func_76364_f().field_70163_u, event.source.func_76364_f().field_70161_v);
			} else {
				spawnCorpse(event.entity, 0, 0, 0);
			}
		}
	}

	/**
	 * Cancels the normal model of a dead entity that can ragdoll, so only its corpse is seen; for
	 * a player, one matrix is popped before cancelling.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onRenderLiving(RenderLivingEvent.Pre event) {
		// While a game is running, players use CTBPlayer.dead instead of the entity's death time.
		boolean dead = event.entity.field_70725_aQ > 0;
		if(event.entity instanceof EntityPlayer) {
			if(CTBDataHandler.hasGame()) {
				CTBPlayer ctbPlayer = CTBPlayer.get((EntityPlayer) event.entity);
				dead = ctbPlayer.dead;
			}
		}
		if(dead && canRagdoll(event.entity)) {
			if(event.entity instanceof EntityPlayer) {
				GL11.glPopMatrix();
			}
			event.setCanceled(true);
		}
	}

	/**
	 * Applies the same death test to the Specials event, so a dead ragdoll entity's extras are
	 * cancelled as well.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onRenderLiving(RenderLivingEvent.Specials.Pre event) {
		boolean dead = event.entity.field_70725_aQ > 0;

		if(event.entity instanceof EntityPlayer) {
			if(CTBDataHandler.hasGame()) {
				CTBPlayer ctbPlayer = CTBPlayer.get((EntityPlayer) event.entity);
				dead = ctbPlayer.dead;
			}
		}
		if(dead && canRagdoll(event.entity)) {
			if(event.entity instanceof EntityPlayer) {
				GL11.glPopMatrix();
			}
			event.setCanceled(true);
		}
	}
}
