/*
 * Pairs a skeleton with the entity that died and counts the ticks it has been updated. Callers
 * step it with update and draw it with display.
 */
package ctb.physics;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The ragdoll left where an entity died.
 */
public class RagdollCorpse
{
	/**
	 * Static lists shared by every caller; in the packet tests, a player's corpse sits in both
	 * lists.
	 */
	public static ArrayList<RagdollCorpse> corpseList = new ArrayList<RagdollCorpse>();
	public static ArrayList<RagdollCorpse> playerCorpseList = new ArrayList<RagdollCorpse>();

	public boolean isPlayer;
	// The player, when the entity is one.
	public EntityPlayer player;
	public Skeleton skeleton;
	public int ticksExisted;

	/**
	 * Only the entity's world is taken; the position comes from the arguments and may differ from
	 * the entity's own.
	 */
	public RagdollCorpse(float x, float y, float z, Entity e)
	{
		isPlayer = e instanceof EntityPlayer;
		if(isPlayer)
		{
			player = (EntityPlayer) e;
		}
		skeleton = new Skeleton(x, y, z, e.field_70170_p);
	}

	public void update()
	{
		skeleton.update();
		ticksExisted++;
	}

	public void display(float partialTicks)
	{
		skeleton.display(partialTicks);
	}
}
