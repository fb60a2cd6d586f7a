// Stand-in for the game client's API: where on the game view an overlay is drawn.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	/**
	 * Only BOTTOM_LEFT; RuneLite's OverlayPosition has more positions.
	 */
	BOTTOM_LEFT
}
