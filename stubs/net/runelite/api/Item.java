// Stand-in for the game client's API: an inventory item. What it would send is recorded, not carried out.
package net.runelite.api;

import net.runelite.client.plugins.PluginHost;

public class Item
{
	private final int id;

	/**
	 * Takes only an id; RuneLite's Item also carries a quantity.
	 */
	public Item(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public void interact(String action)
	{
		PluginHost.SENT.add("interact \"" + action + "\" with item " + id);
	}

	public void useOn(Item target)
	{
		PluginHost.SENT.add("use item " + id + " on item " + target.getId());
	}
}
