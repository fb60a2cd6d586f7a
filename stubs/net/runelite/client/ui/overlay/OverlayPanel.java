// Stand-in for the game client's API: an overlay that draws its panel, then empties it for the next frame.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel
{
	protected final PanelComponent panelComponent = new PanelComponent();

	/**
	 * The start draws every overlay from the top left of its image, so the position is not kept.
	 */
	public void setPosition(OverlayPosition position)
	{
	}

	public Dimension render(Graphics2D graphics)
	{
		Dimension size = panelComponent.render(graphics);
		panelComponent.getChildren().clear();
		return size;
	}
}
