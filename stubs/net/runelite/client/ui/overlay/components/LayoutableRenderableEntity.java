// Stand-in for the game client's API: a line of a panel, drawn at the top left of the graphics it is given.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface LayoutableRenderableEntity
{
	/**
	 * RuneLite's version also has getBounds and setPreferredLocation.
	 */
	void setPreferredSize(Dimension preferredSize);

	Dimension render(Graphics2D graphics);
}
