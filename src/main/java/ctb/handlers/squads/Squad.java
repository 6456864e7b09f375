package ctb.handlers.squads;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A squad's slots, each holding one player or nobody.
 */
public class Squad
{
	public static final int SIZE = 6;

	private final EntityPlayer[] members = new EntityPlayer[SIZE];

	public EntityPlayer getMember(int slot)
	{
		return members[slot];
	}

	public void setMember(EntityPlayer player, int slot)
	{
		members[slot] = player;
	}

	public void removeMember(int slot)
	{
		members[slot] = null;
	}
}
