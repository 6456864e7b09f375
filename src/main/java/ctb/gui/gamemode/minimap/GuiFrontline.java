package ctb.gui.gamemode.minimap;

import net.minecraft.client.gui.GuiScreen;

/**
 * Frontline map; tells while placeFailedTimer runs why the server refused a point.
 */
public class GuiFrontline extends GuiScreen
{
	public String placeFailedMessage = "";
	public int placeFailedTimer;

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		if(placeFailedTimer > 0)
		{
			func_73732_a(field_146289_q, placeFailedMessage, field_146294_l / 2, field_146295_m / 2, 0xFF5555);
		}
	}

	@Override
	public void func_73876_c()
	{
		if(placeFailedTimer > 0)
		{
			placeFailedTimer--;
		}
	}
}
