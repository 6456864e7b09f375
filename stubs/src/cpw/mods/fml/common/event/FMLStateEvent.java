// Stand-in for FML 1.7.10's FMLStateEvent: the stand-in host is a client.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public abstract class FMLStateEvent
{
	public Side getSide()
	{
		return Side.CLIENT;
	}
}
