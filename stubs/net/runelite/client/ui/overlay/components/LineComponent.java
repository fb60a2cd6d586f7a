// Stand-in for the game client's API: a line with a left text and a right-aligned text (null draws as empty).
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

public class LineComponent implements LayoutableRenderableEntity
{
	private final String left;
	private final String right;
	private Dimension preferredSize = new Dimension();

	private LineComponent(String left, String right)
	{
		this.left = left == null ? "" : left;
		this.right = right == null ? "" : right;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void setPreferredSize(Dimension preferredSize)
	{
		this.preferredSize = preferredSize;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		int baseline = graphics.getFontMetrics().getAscent();
		// Always white and a single line; RuneLite's LineComponent takes left and right colours
		// from its builder and wraps long text.
		graphics.setColor(Color.WHITE);
		graphics.drawString(left, 0, baseline);
		graphics.drawString(right, preferredSize.width - graphics.getFontMetrics().stringWidth(right), baseline);
		return new Dimension(preferredSize.width, graphics.getFontMetrics().getHeight());
	}

	public static class Builder
	{
		private String left;
		private String right;

		public Builder left(String left)
		{
			this.left = left;
			return this;
		}

		public Builder right(String right)
		{
			this.right = right;
			return this;
		}

		public LineComponent build()
		{
			return new LineComponent(left, right);
		}
	}
}
