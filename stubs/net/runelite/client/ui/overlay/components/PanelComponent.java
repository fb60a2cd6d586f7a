// Stand-in for the game client's API: a box with a background that draws its children one under another.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent implements LayoutableRenderableEntity
{
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	private Rectangle border = new Rectangle();
	private Dimension preferredSize = new Dimension();

	public void setBorder(Rectangle border)
	{
		this.border = border;
	}

	public List<LayoutableRenderableEntity> getChildren()
	{
		return children;
	}

	@Override
	public void setPreferredSize(Dimension preferredSize)
	{
		this.preferredSize = preferredSize;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		int lineHeight = graphics.getFontMetrics().getHeight();
		int height = Math.max(preferredSize.height, border.y + children.size() * lineHeight + border.height);
		// Fixed background colour; RuneLite's PanelComponent has setBackgroundColor and also lays
		// out children with a gap and an orientation.
		graphics.setColor(new Color(70, 61, 50, 200));
		graphics.fillRect(0, 0, preferredSize.width, height);
		int y = border.y;
		for (LayoutableRenderableEntity child : children)
		{
			child.setPreferredSize(new Dimension(preferredSize.width - border.x - border.width, lineHeight));
			Graphics2D line = (Graphics2D) graphics.create();
			line.translate(border.x, y);
			y += child.render(line).height;
			line.dispose();
		}
		return new Dimension(preferredSize.width, height);
	}
}
