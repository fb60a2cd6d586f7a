package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Herblore task that is only executed when the {@link HerbloreMethod}
 * defined in {@link HerbloreConfig#method()} is one of its methods.
 */
public abstract class HerbloreTask extends Task
{
	private static int[] constants;

	static
	{
		HerbloreTask.initConstants();
	}

	private final SquireHerblore plugin;
	private final HerbloreConfig config;
	private final List<HerbloreMethod> methods;

	@Inject
	public HerbloreTask(SquireHerblore plugin, HerbloreConfig config, HerbloreMethod... methods)
	{
		this.plugin = plugin;
		this.methods = methods == null ? Collections.emptyList() : Arrays.asList(methods);
		this.config = config;
	}
	private static void initConstants() {
		constants = new int[1];
		constants[0] = "   ".length() & ~"   ".length();
	}

	public boolean run()
	{
		if (this.methods.contains(this.config.method())) {
			return this.performStep();
		}
		return constants[0] != 0;
	}

	/**
	 * Perform a single step of the Herblore task
	 *
	 * @return if a step was performed
	 */
	public abstract boolean performStep();

	/**
	 * Gets the plugin config
	 *
	 * @return the config
	 */
	public HerbloreConfig getConfig()
	{
		return this.config;
	}

	/**
	 * Gets the main plugin instance
	 *
	 * @return the plugin
	 */
	public SquireHerblore getPlugin()
	{
		return this.plugin;
	}

	public List<HerbloreMethod> getMethods()
	{
		return this.methods;
	}
}
