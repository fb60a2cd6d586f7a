/*
 * Names the herblore stages, and turns the configured method into one concrete stage and herb each
 * tick, judged from the inventory; the result is posted as a HerbloreTaskProgressEvent for the
 * tasks.
 */
package app.herblore.potion;

import gg.normetro.plugins.herblore.HerbloreConfig;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

/**
 * What the plugin does: one stage of herblore, or all stages in turn.
 */
public enum HerbloreMethod
{
	CLEAN_HERBS,
	MAKE_UNF_POTS,
	FINISH_POTS,
	ALL_STAGES,
	ALL_STAGES_ALL_HERBS;

	/**
	 * Works out this tick's stage and herb for the configured method, from the inventory
	 *
	 * @return the event that hands the stage, herb and configured potion to the tasks
	 */
	public static HerbloreTaskProgressEvent progress(HerbloreConfig config)
	{
		Herb herb = config.herb();
		switch (MethodSwitchMap.$SwitchMap$app$herblore$potion$HerbloreMethod[config.method().ordinal()])
		{
			case 5:
				// Takes the herb of the first inventory item that matches any Herb id, grimy,
				// clean or unfinished, in place of the configured one; with none, the configured
				// herb stays. For inventory 227, 261, 249 this gives AVANTOE.
				Item first = Inventory.getFirst(item -> Herb.forId(item.getId()) != null);
				if (first != null)
				{
					herb = Herb.forId(first.getId());
				}
				// then the stages as for ALL_STAGES, with that herb
			case 4:
				// The herb's clean form together with item 227 means making unfinished potions,
				// otherwise finishing; inventory 91, 221, 227 with GUAM has no 249, so
				// FINISH_POTS.
				boolean unfinished = Inventory.getFirst(herb.getHerbId()) != null && Inventory.getFirst(227) != null;
				return new HerbloreTaskProgressEvent(unfinished ? MAKE_UNF_POTS : FINISH_POTS, herb, config.potion());
			// Any other method passes on as configured, with the configured herb.
			default:
				return new HerbloreTaskProgressEvent(config.method(), herb, config.potion());
		}
	}
}
