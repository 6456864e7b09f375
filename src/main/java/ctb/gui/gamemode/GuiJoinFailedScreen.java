package ctb.gui.gamemode;

import net.minecraft.client.gui.GuiScreen;

/**
 * A screen that tells for 60 ticks, once joinFailed() is called, why the server refused.
 */
public class GuiJoinFailedScreen extends GuiScreen
{
	public String joinFailedMessage = "";
	private int joinFailedTimer;

	public void joinFailed()
	{
		joinFailedTimer = 60;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		if(joinFailedTimer > 0)
		{
			func_73732_a(field_146289_q, joinFailedMessage, field_146294_l / 2, field_146295_m / 2, 0xFF5555);
		}
	}

	@Override
	public void func_73876_c()
	{
		if(joinFailedTimer > 0)
		{
			joinFailedTimer--;
		}
	}
}
