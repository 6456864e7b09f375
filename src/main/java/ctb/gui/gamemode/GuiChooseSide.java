package ctb.gui.gamemode;

/**
 * Side selection; tells for 60 ticks when the server refused the side.
 */
public class GuiChooseSide extends GuiJoinFailedScreen
{
	public GuiChooseSide()
	{
		joinFailedMessage = "That side could not be joined!";
	}
}
