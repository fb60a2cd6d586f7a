// Stand-in for the game client's API: the items that the local player carries, set by the host.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;

public class Inventory
{
	/**
	 * One static list shared by all callers, so its contents last until the next call to set
	 * replaces them.
	 */
	private static final List<Item> items = new ArrayList<>();

	public static void set(int... ids)
	{
		items.clear();
		for (int id : ids)
		{
			items.add(new Item(id));
		}
	}

	public static List<Item> getAll(int... ids)
	{
		return items.stream().filter(withIds(ids)).collect(Collectors.toList());
	}

	public static Item getFirst(int... ids)
	{
		return getFirst(withIds(ids));
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return items.stream().filter(filter).findFirst().orElse(null);
	}

	private static Predicate<Item> withIds(int... ids)
	{
		return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
	}
}
