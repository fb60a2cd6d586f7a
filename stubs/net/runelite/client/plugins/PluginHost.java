// Stand-in for the game client's host: loads a plug-in through Guice, starts it, posts game ticks and draws
// the overlays. The game's server is not rebuilt: what the client would send to it is recorded in SENT.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.runelite.api.Actor;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

public class PluginHost
{
	public static final List<String> SENT = new ArrayList<>();

	/**
	 * Starts the plug-in with the given settings ("group.key" properties) and inventory item ids, a closed
	 * production dialog and an idle local player, then registers it on the EventBus.
	 */
	@SuppressWarnings("unchecked")
	public static Injector start(Class<? extends Plugin> type, Properties settings, int... inventory) throws Exception
	{
		SENT.clear();
		Inventory.set(inventory);
		Production.setOpen(false);
		Players.setLocal(new Actor());
		Plugin plugin = type.getDeclaredConstructor().newInstance();
		// RuneLite's PluginManager creates a child of the client's injector here; this stub makes
		// a separate injector, so every start gets its own EventBus and OverlayManager singletons.
		Injector injector = Guice.createInjector(binder ->
		{
			binder.bind(ConfigManager.class).toInstance(new ConfigManager(settings));
			binder.bind((Class<Plugin>) type).toInstance(plugin);
			binder.install(plugin);
		});
		plugin.startUp();
		injector.getInstance(EventBus.class).register(plugin);
		return injector;
	}

	public static void stop(Injector injector, Class<? extends Plugin> type) throws Exception
	{
		Plugin plugin = injector.getInstance(type);
		injector.getInstance(EventBus.class).unregister(plugin);
		plugin.shutDown();
	}

	/**
	 * Arguments: the inventory's item ids. Settings: system properties such as -Dherblore.method=CLEAN_HERBS.
	 */
	public static void main(String[] args) throws Exception
	{
		Injector injector = start(SquireHerblore.class, System.getProperties(), Arrays.stream(args).mapToInt(Integer::parseInt).toArray());
		EventBus eventBus = injector.getInstance(EventBus.class);
		for (int tick = 1; tick <= 8; tick++)
		{
			SENT.clear();
			eventBus.post(new GameTick());
			System.out.println("tick " + tick + ": " + (SENT.isEmpty() ? "nothing sent" : String.join("; ", SENT)));
		}

		BufferedImage image = new BufferedImage(240, 120, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		for (OverlayPanel overlay : injector.getInstance(OverlayManager.class).getOverlays())
		{
			Dimension size = overlay.render(graphics);
			if (size != null)
			{
				graphics.translate(0, size.height);
			}
		}
		File file = new File("overlay.png");
		ImageIO.write(image, "png", file);
		System.out.println("overlays drawn into " + file.getAbsolutePath());
		stop(injector, SquireHerblore.class);
	}
}
