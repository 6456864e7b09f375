package ctb.gui.gamemode.minimap;

import ctb.gui.gamemode.GuiJoinFailedScreen;

/**
 * Spawn map; tells for 60 ticks why the server refused a spawn.
 */
public class GuiMapSpawn extends GuiJoinFailedScreen {}
