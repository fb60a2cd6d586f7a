/*
 * Lists each potion's ingredient item ids in the order they are combined, each with an amount of
 * one; the LinkedHashMap keeps that insertion order for callers.
 */
package app.herblore.potion;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A potion with its ingredients, in the order they are combined.
 */
public enum Potion
{
	ATTACK(91, 221),
	ANTIPOISON(93, 235),
	STRENGTH(95, 225),
	RESTORE(97, 223),
	PRAYER(99, 231),
	AGILITY(3002, 2152),
	SUPER_ATTACK(101, 221),
	SUPER_ENERGY(103, 2970),
	SUPER_STRENGTH(105, 225),
	SUPER_RESTORE(3004, 223),
	SUPER_DEFENCE(107, 239),
	ANTIFIRE(2483, 241),
	RANGING(109, 245),
	ZAMORAK_BREW(111, 247),
	/**
	 * Starts with 269, TORSTOL's clean id, where every other potion starts with an unfinished
	 * potion id from Herb.
	 */
	SUPER_COMBAT(269, 2436, 2440, 2442);

	private final Map<Integer, Integer> ingredients = new LinkedHashMap<>();

	Potion(int... ingredientIds)
	{
		for (int id : ingredientIds)
		{
			// A repeated id would leave one entry with amount 1 instead of counting up.
			this.ingredients.put(id, 1);
		}
	}

	/**
	 * Gets the ingredients
	 *
	 * @return item id to amount, in order
	 */
	public Map<Integer, Integer> getIngredients()
	{
		return Collections.unmodifiableMap(this.ingredients);
	}
}
