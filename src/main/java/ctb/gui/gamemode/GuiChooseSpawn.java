/*
 * A screen with no behaviour beyond the base game screen.
 */
package ctb.gui.gamemode;

import net.minecraft.client.gui.GuiScreen;

public class GuiChooseSpawn extends GuiScreen {}
