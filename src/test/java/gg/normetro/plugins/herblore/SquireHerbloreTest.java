/*
 * Helpers that start the plug-in as the host does and post game ticks, used by all herblore tests,
 * plus tests of the plug-in's life cycle, task choice and info box. Every start builds a new
 * injector, so each call has its own EventBus and OverlayManager and plug-ins from earlier starts
 * receive no more ticks.
 */
package gg.normetro.plugins.herblore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.google.inject.Injector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginHost;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class SquireHerbloreTest
{
	/**
	 * Starts the plugin as the host does, with settings given as key, value pairs of the herblore group
	 */
	public static Injector start(int[] inventory, String... settings) throws Exception
	{
		Properties properties = new Properties();
		// Settings come in key, value pairs: ("method", "CLEAN_HERBS") becomes
		// herblore.method=CLEAN_HERBS, and an odd count reads past the end and throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < settings.length; i += 2)
		{
			properties.setProperty("herblore." + settings[i], settings[i + 1]);
		}
		return PluginHost.start(SquireHerblore.class, properties, inventory);
	}

	/**
	 * Posts game ticks
	 *
	 * @return what the client sent during them
	 */
	public static List<String> tick(Injector injector, int ticks)
	{
		// Cleared first so the result holds only what these ticks sent; a copy is returned so that
		// later clears leave it intact.
		PluginHost.SENT.clear();
		for (int i = 0; i < ticks; i++)
		{
			// Each tick goes through the injector's EventBus, reaching the plug-in's onGameTick
			// and any task registered there.
			injector.getInstance(EventBus.class).post(new GameTick());
		}
		return new ArrayList<>(PluginHost.SENT);
	}

	@Test
	public void startsWithItsOverlayAndStopsWithNothingLeft() throws Exception
	{
		// One overlay after start, and under ALL_STAGES the first tick still cleans the grimy
		// GUAM.
		Injector injector = start(new int[]{199, 249, 227}, "method", "ALL_STAGES");
		OverlayManager overlays = injector.getInstance(OverlayManager.class);
		assertEquals(1, overlays.getOverlays().size());
		assertEquals(List.of("interact \"\" with item 199"), tick(injector, 1));

		// Stop removes the overlay and takes the plug-in off the bus, so ten further ticks send
		// nothing.
		PluginHost.stop(injector, SquireHerblore.class);
		assertTrue(overlays.getOverlays().isEmpty());
		assertEquals(List.of(), tick(injector, 10));
	}

	@Test
	public void runsTheFirstTaskWhoseMethodIsConfigured() throws Exception
	{
		Injector injector = start(new int[]{199, 91, 221}, "method", "FINISH_POTS");
		SquireHerblore plugin = injector.getInstance(SquireHerblore.class);
		// Cleaning is not one of FINISH_POTS's methods; making potions counts the ticks it gets from the bus
		assertEquals(List.of(), tick(injector, 5));
		// Null because no task returned true on the last run.
		assertNull(plugin.getManager().getCurrentTask());
		assertEquals(List.of("use item 91 on item 221"), tick(injector, 1));
		// The name comes from the potion task's TaskDesc once that task has acted.
		assertEquals("Making potions", plugin.getManager().getCurrentTask());
	}

	@Test
	public void infoBoxDrawsRunTimeAndCurrentTaskUnlessPaintIsDisabled() throws Exception
	{
		Injector injector = start(new int[]{199}, "method", "CLEAN_HERBS");
		tick(injector, 1);
		OverlayPanel infoBox = injector.getInstance(OverlayManager.class).getOverlays().get(0);
		Graphics2D graphics = mock(Graphics2D.class);
		// create() returns the same mock, so the lines the panel draws on its copies of the
		// graphics are still seen by verify.
		when(graphics.create()).thenReturn(graphics);
		// A real font's metrics supply the text widths and heights for the layout; an unstubbed
		// mock would return null here.
		when(graphics.getFontMetrics()).thenReturn(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics());
		// The panel returns its preferred width, so the box is 213 wide whatever text it holds.
		assertEquals(213, infoBox.render(graphics).width);
		ArgumentCaptor<String> texts = ArgumentCaptor.forClass(String.class);
		verify(graphics, atLeastOnce()).drawString(texts.capture(), anyInt(), anyInt());
		// The run time shows as HH:MM:SS, and the task name is the one set on the previous tick.
		assertTrue(texts.getAllValues().stream().anyMatch(text -> text.matches("\\d\\d:\\d\\d:\\d\\d")));
		assertTrue(texts.getAllValues().contains("Cleaning herbs"));

		injector = start(new int[]{199}, "method", "CLEAN_HERBS", "disablePaint", "true");
		// With disablePaint set, render returns null, which is the case PluginHost.main checks
		// before moving down.
		assertNull(injector.getInstance(OverlayManager.class).getOverlays().get(0).render(graphics));
	}
}
