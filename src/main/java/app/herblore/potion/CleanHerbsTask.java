/*
 * Defines the step that cleans grimy herbs. It is built for three herblore methods: CLEAN_HERBS,
 * ALL_STAGES and ALL_STAGES_ALL_HERBS. HerbloreTask.run calls performStep only when the configured
 * method is one of them. Each step collects the inventory items that match the configured herb's
 * grimy id and interacts with up to perTick of them, using the action text stored in strings. The
 * static initializer must fill constants2 before strings, because initStrings and decodeXorString
 * both index constants2.
 */
package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends HerbloreTask
{
	private static int[] constants2;
	private static String[] strings;

	static
	{
		// Must run before initStrings, which sizes its array from constants2[2] and starts
		// decodeXorString's counters at constants2[1].
		initConstants2();
		initStrings();
	}

	@Inject
	public CleanHerbsTask(SquireHerblore plugin, HerbloreConfig config)
	{
		// initMethods is static and runs before the superclass constructor, so it can use only
		// static state that the static initializer has already set.
		super(plugin, config, initMethods());
	}
	private static boolean lessThan(int n, int n2) {
		return n < n2;
	}
	private static HerbloreMethod[] initMethods() {
		// constants2[0] is 3, giving slots 0, 1 and 2 for the three methods below.
		HerbloreMethod[] methods = new HerbloreMethod[constants2[0]];
		methods[constants2[1]] = HerbloreMethod.CLEAN_HERBS;
		methods[constants2[2]] = HerbloreMethod.ALL_STAGES;
		methods[constants2[3]] = HerbloreMethod.ALL_STAGES_ALL_HERBS;
		return methods;
	}
	// Base64-decodes the text, then XORs each char with the repeating key.
	private static String decodeXorString(String string, String string2) {
		string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder stringBuilder = new StringBuilder();
		char[] arrc = string2.toCharArray();
		int n = constants2[1];
		char[] arrc2 = string.toCharArray();
		int n2 = arrc2.length;
		int n3 = constants2[1];
		while (CleanHerbsTask.lessThan(n3, n2)) {
			char c = arrc2[n3];
			// The key index wraps with the modulo, so a three-char key is applied at positions 0,
			// 1, 2, 0, 1, and so on across the text.
			stringBuilder.append((char)(c ^ arrc[n % arrc.length]));
			++n;
			++n3;
		}
		return String.valueOf(stringBuilder);
	}

	private static void initConstants2() {
		constants2 = new int[4];
		constants2[0] = 3;
		constants2[1] = 0;
		constants2[2] = 1;
		constants2[3] = 2;
	}

	private static void initStrings() {
		strings = new String[constants2[2]];
		strings[constants2[1]] = CleanHerbsTask.decodeXorString("", "");
	}

	@Override
	public boolean performStep()
	{
		int[] grimyIds = new int[constants2[2]];
		grimyIds[constants2[1]] = this.getConfig().herb().getGrimyId();
		List<Item> grimyHerbs = Inventory.getAll(grimyIds);
		if (grimyHerbs.isEmpty()) {
			// constants2[1] is 0, so this returns false: no grimy herb means no step was
			// performed.
			return constants2[1] != 0;
		}
		int i = constants2[1];
		// The bound is the smaller of perTick and the herb count. For example, perTick 5 with 3
		// herbs gives 3 interactions, and perTick 0 gives none but still returns true below.
		while (i < Math.min(this.getConfig().perTick(), grimyHerbs.size())) {
			grimyHerbs.get(i).interact(strings[constants2[1]]);
			++i;
		}
		return constants2[2] != 0;
	}
}
