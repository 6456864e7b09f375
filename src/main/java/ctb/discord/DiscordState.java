/*
 * The activities the Discord presence can show, from the main menu through each game mode.
 */
package ctb.discord;

public enum DiscordState
{
	MainMenu, Assault, FinalStand, Engagement, QuickSkirmish, ZombieSurvival, KingOfTheHill, Warzone
}
