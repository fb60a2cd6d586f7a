// Stand-in for the game client's API: the dialog that asks what to make. Choosing is recorded, not carried out.
package net.unethicalite.api.widgets;

import net.runelite.client.plugins.PluginHost;

public class Production
{
	private static boolean open;

	/**
	 * Gives only the flag last passed to setOpen; it does not read any dialog from the game.
	 */
	public static boolean isOpen()
	{
		return open;
	}

	public static void setOpen(boolean isOpen)
	{
		open = isOpen;
	}

	public static void choosePreviousOption()
	{
		PluginHost.SENT.add("choose the previous production option");
	}
}
