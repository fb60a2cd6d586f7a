// Stand-in for the game client's API: the players in view.
package net.unethicalite.api.entities;

import net.runelite.api.Actor;

public class Players
{
	private static Actor local = new Actor();

	/**
	 * Unethicalite's Players.getLocal returns the client's Player and has no setter.
	 */
	public static Actor getLocal()
	{
		return local;
	}

	public static void setLocal(Actor player)
	{
		local = player;
	}
}
