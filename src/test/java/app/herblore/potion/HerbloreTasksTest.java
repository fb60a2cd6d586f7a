/*
 * Drives the plug-in through SquireHerbloreTest.start and tick and compares what the client sent,
 * one test per stage or method. Each start resets the inventory, the sent list, the production
 * dialog and the local player, so tests do not leak state. Sent actions leave the inventory
 * unchanged, so every tick sees the same items.
 */
package app.herblore.potion;

import static gg.normetro.plugins.herblore.SquireHerbloreTest.start;
import static gg.normetro.plugins.herblore.SquireHerbloreTest.tick;
import static org.junit.Assert.assertEquals;

import com.google.inject.Injector;

import java.util.Collections;
import java.util.List;

import net.runelite.api.Actor;
import net.runelite.api.events.AnimationChanged;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Production;
import org.junit.Test;

public class HerbloreTasksTest
{
	private static final String CLEAN_GUAM = "interact \"\" with item 199";

	@Test
	public void cleansAtMostPerTickGrimyHerbsOfTheConfiguredHerb() throws Exception
	{
		// Only the three 199s are GUAM's grimy form; 201 belongs to MARRENTILL and is left alone.
		// Two per tick over two ticks gives four, more than the three items, because cleaning does
		// not change the inventory.
		Injector injector = start(new int[]{201, 199, 199, 199, 227}, "method", "CLEAN_HERBS", "perTick", "2");
		assertEquals(Collections.nCopies(4, CLEAN_GUAM), tick(injector, 2));

		// A perTick above the grimy count stops at what the inventory holds: one 199, one clean.
		injector = start(new int[]{199}, "method", "CLEAN_HERBS", "perTick", "5");
		assertEquals(List.of(CLEAN_GUAM), tick(injector, 1));

		// A clean herb and item 227 give nothing to clean, and no other task acts under
		// CLEAN_HERBS.
		injector = start(new int[]{249, 227}, "method", "CLEAN_HERBS");
		assertEquals(List.of(), tick(injector, 10));
	}

	@Test
	public void makesUnfinishedPotionsAfterTheFirstWait() throws Exception
	{
		Injector injector = start(new int[]{227, 249}, "method", "MAKE_UNF_POTS");
		// Five quiet ticks come first; the use comes on the sixth.
		assertEquals(List.of(), tick(injector, 5));
		assertEquals(List.of("use item 249 on item 227"), tick(injector, 1));
	}

	@Test
	public void finishesTheConfiguredPotion() throws Exception
	{
		// ANTIPOISON's first ingredient 93 is used on its second, 235, while ATTACK's 91 and 221
		// are ignored.
		Injector injector = start(new int[]{221, 235, 93, 91}, "method", "FINISH_POTS", "potion", "ANTIPOISON");
		assertEquals(List.of("use item 93 on item 235"), tick(injector, 6));
	}

	@Test
	public void choosesTheProductionOptionAndWaitsAfterTheLastAnimation() throws Exception
	{
		Injector injector = start(new int[]{249, 227}, "method", "MAKE_UNF_POTS");
		// An open production dialog is answered at once; after it closes, the five-tick wait runs
		// again.
		Production.setOpen(true);
		assertEquals(List.of("choose the previous production option"), tick(injector, 1));
		Production.setOpen(false);
		assertEquals(List.of(), tick(injector, 5));
		assertEquals(List.of("use item 249 on item 227"), tick(injector, 1));

		EventBus eventBus = injector.getInstance(EventBus.class);
		// An animation change of another actor, or of the local player still at -1, starts no
		// wait, so the next tick uses again.
		Actor other = new Actor();
		other.setAnimation(363);
		eventBus.post(new AnimationChanged(other));
		eventBus.post(new AnimationChanged(Players.getLocal()));
		assertEquals(List.of("use item 249 on item 227"), tick(injector, 1));

		// Only the local player's own change, here to animation 363, restarts the five-tick wait.
		Players.getLocal().setAnimation(363);
		eventBus.post(new AnimationChanged(Players.getLocal()));
		assertEquals(List.of(), tick(injector, 5));
		assertEquals(List.of("use item 249 on item 227"), tick(injector, 1));
	}

	@Test
	public void allStagesTakeTheStageAndHerbFromTheInventory() throws Exception
	{
		// With grimy 199 present, cleaning runs every tick even though 249 and 227 would allow
		// unfinished potions.
		Injector injector = start(new int[]{249, 199, 227}, "method", "ALL_STAGES");
		assertEquals(Collections.nCopies(6, CLEAN_GUAM), tick(injector, 6));

		// With no grimy herb, clean 249 and 227 select making unfinished potions over the
		// finished-potion ingredients 91 and 221.
		injector = start(new int[]{91, 221, 249, 227}, "method", "ALL_STAGES");
		assertEquals(List.of("use item 249 on item 227"), tick(injector, 6));

		// Without 249 the stage is FINISH_POTS, and the default potion ATTACK uses 91 on 221.
		injector = start(new int[]{91, 221, 227}, "method", "ALL_STAGES");
		assertEquals(List.of("use item 91 on item 221"), tick(injector, 6));

		// The herb comes from the first herb item, 261 (AVANTOE), so it is used on 227 although
		// GUAM's 249 is also there.
		injector = start(new int[]{227, 261, 249}, "method", "ALL_STAGES_ALL_HERBS");
		assertEquals(List.of("use item 261 on item 227"), tick(injector, 6));
	}
}
