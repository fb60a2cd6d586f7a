package app.herblore.potion;

import static gg.normetro.plugins.herblore.SquireHerbloreTest.start;
import static gg.normetro.plugins.herblore.SquireHerbloreTest.tick;
import static org.junit.Assert.assertEquals;

import com.google.inject.Injector;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HerbloreTasksTest
{
	private static final String CLEAN_GUAM = "interact \"\" with item 199";

	@Test
	public void cleansAtMostPerTickGrimyHerbsOfTheConfiguredHerb() throws Exception
	{
		Injector injector = start(new int[]{201, 199, 199, 199, 227}, "method", "CLEAN_HERBS", "perTick", "2");
		assertEquals(Collections.nCopies(4, CLEAN_GUAM), tick(injector, 2));

		injector = start(new int[]{199}, "method", "CLEAN_HERBS", "perTick", "5");
		assertEquals(List.of(CLEAN_GUAM), tick(injector, 1));

		injector = start(new int[]{249, 227}, "method", "CLEAN_HERBS");
		assertEquals(List.of(), tick(injector, 10));
	}
}
