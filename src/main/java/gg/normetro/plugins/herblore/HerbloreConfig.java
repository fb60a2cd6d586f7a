/*
 * Settings of the "herblore" group: the method, herb and potion to use, how many herbs to clean
 * per tick, and whether to hide the paint. Each default applies when no value is stored for its
 * key.
 */
package gg.normetro.plugins.herblore;

import app.herblore.potion.Herb;
import app.herblore.potion.HerbloreMethod;
import app.herblore.potion.Potion;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("herblore")
public interface HerbloreConfig extends Config
{
	@ConfigItem(keyName = "method", name = "Method")
	default HerbloreMethod method()
	{
		return HerbloreMethod.CLEAN_HERBS;
	}

	@ConfigItem(keyName = "herb", name = "Herb")
	default Herb herb()
	{
		return Herb.GUAM;
	}

	@ConfigItem(keyName = "potion", name = "Potion")
	default Potion potion()
	{
		return Potion.ATTACK;
	}

	@ConfigItem(keyName = "perTick", name = "Herbs cleaned per tick")
	default int perTick()
	{
		return 1;
	}

	@ConfigItem(keyName = "disablePaint", name = "Disable paint")
	default boolean disablePaint()
	{
		return false;
	}
}
