/*
 * Keeps one mutable state object per player entity. The object is created on the first get and
 * held in a WeakHashMap, so an entry can go once nothing else holds its player. get is
 * synchronized, so two threads asking for a new player at the same moment share one object.
 */
package ctb;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The mod's state of one player entity.
 */
public class CTBPlayer
{
	private static final Map<EntityPlayer, CTBPlayer> players = new WeakHashMap<EntityPlayer, CTBPlayer>();

	public boolean dualWield, killing, blocking, dead, statsRecorded, training, parachuteDeployed, respawning, weaponSwinging;
	public int side, bipodOut, money, stance, selClass, selKit, selNation, squadSlot, chatType, fadeOut, marksmanCooldown, specialistCooldown;
	public int utilityCooldown, transportCooldown, armoredCarCooldown, lightTankCooldown, mediumTankCooldown, heavyTankCooldown;
	public int battalionRole, weaponSwingType, deathTime;
	// A negative squad is none.
	public int squad = -1;
	public String battalion;

	public static synchronized CTBPlayer get(EntityPlayer player)
	{
		CTBPlayer ctbPlayer = players.get(player);
		if(ctbPlayer == null)
		{
			ctbPlayer = new CTBPlayer();
			players.put(player, ctbPlayer);
		}
		return ctbPlayer;
	}
}
