/*
 * Plug-in entry point. On start it adds the cleaning and potion-making tasks to the TaskManager
 * and shows the info box overlay; on each game tick it first posts the stage from
 * HerbloreMethod.progress, then lets the TaskManager run one task, so a task subscribed to that
 * event already has this tick's stage when it runs. Stop removes the overlay and clears the tasks.
 */
package gg.normetro.plugins.herblore;

import app.herblore.potion.CleanHerbsTask;
import app.herblore.potion.HerbloreMethod;
import app.herblore.potion.MakePotionsTask;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;

import java.time.Instant;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(name = "Herblore")
public class SquireHerblore extends Plugin
{
	@Inject
	private Injector injector;

	@Inject
	private HerbloreConfig config;

	@Inject
	private TaskManager manager;

	@Inject
	private EventBus eventBus;

	@Inject
	private OverlayManager overlayManager;

	private Instant started;
	private HerbloreInfoBox infoBox;

	@Provides
	HerbloreConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(HerbloreConfig.class);
	}

	@Override
	protected void startUp()
	{
		this.started = Instant.now();
		// This order is the order TaskManager tries them every tick, so cleaning takes precedence
		// whenever both tasks would act.
		this.manager.add(this.injector.getInstance(CleanHerbsTask.class), this.injector.getInstance(MakePotionsTask.class));
		this.infoBox = this.injector.getInstance(HerbloreInfoBox.class);
		this.overlayManager.add(this.infoBox);
	}

	@Override
	protected void shutDown()
	{
		this.overlayManager.remove(this.infoBox);
		// Clearing also unregisters the tasks from the EventBus, so no task reacts to events after
		// stop.
		this.manager.clear();
	}

	@Subscribe
	public void onGameTick(GameTick event)
	{
		this.eventBus.post(HerbloreMethod.progress(this.config));
		this.manager.run();
	}

	public Instant getStarted()
	{
		return this.started;
	}

	public TaskManager getManager()
	{
		return this.manager;
	}

	public boolean isPaintDisabled()
	{
		return this.config.disablePaint();
	}
}
