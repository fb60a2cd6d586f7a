package gg.normetro.plugins.herblore;

import app.herblore.potion.CleanHerbsTask;
import app.herblore.potion.HerbloreMethod;
import app.herblore.potion.MakePotionsTask;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;

import java.time.Instant;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;

@PluginDescriptor(name = "Squire Herblore")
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

	private Instant started;

	@Provides
	HerbloreConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(HerbloreConfig.class);
	}

	@Override
	protected void startUp()
	{
		this.started = Instant.now();
		this.manager.add(this.injector.getInstance(CleanHerbsTask.class), this.injector.getInstance(MakePotionsTask.class));
	}

	@Override
	protected void shutDown()
	{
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
