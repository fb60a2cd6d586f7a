// Stand-in for the game client's API: a player or NPC with its current animation (-1: none).
package net.runelite.api;

/**
 * A class here, where RuneLite's Actor is an interface.
 */
public class Actor
{
	private int animation = -1;

	public int getAnimation()
	{
		return animation;
	}

	public void setAnimation(int animation)
	{
		this.animation = animation;
	}
}
