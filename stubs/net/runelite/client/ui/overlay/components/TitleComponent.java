// Stand-in for the game client's API: a centred line of coloured text (null draws as empty).
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

public class TitleComponent implements LayoutableRenderableEntity
{
	private final String text;
	private final Color color;
	private Dimension preferredSize = new Dimension();

	private TitleComponent(String text, Color color)
	{
		this.text = text == null ? "" : text;
		this.color = color;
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
		int textWidth = graphics.getFontMetrics().stringWidth(text);
		graphics.setColor(color);
		// Draws from the image's left edge with no shadow, unlike RuneLite, which offsets by the
		// preferred location and draws a shadow under the text.
		graphics.drawString(text, (preferredSize.width - textWidth) / 2, graphics.getFontMetrics().getAscent());
		return new Dimension(preferredSize.width, graphics.getFontMetrics().getHeight());
	}

	public static class Builder
	{
		private String text;
		private Color color = Color.WHITE;

		public Builder text(String text)
		{
			this.text = text;
			return this;
		}

		public Builder color(Color color)
		{
			this.color = color;
			return this;
		}

		public TitleComponent build()
		{
			return new TitleComponent(text, color);
		}
	}
}
