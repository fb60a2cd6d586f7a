/*
 * Maps each HerbloreMethod ordinal to a fixed case number from 1 to 5. The numbers follow the
 * order CLEAN_HERBS, MAKE_UNF_POTS, FINISH_POTS, ALL_STAGES, ALL_STAGES_ALL_HERBS. Any ordinal
 * left unassigned stays 0. Each assignment sits in its own try, so a constant missing at run time
 * skips only its own entry.
 */
package app.herblore.potion;

// Maps HerbloreMethod ordinals to switch case labels.
class MethodSwitchMap
{
	static final int[] $SwitchMap$app$herblore$potion$HerbloreMethod;

	static
	{
		// Sized from values() so that every ordinal is a valid index, including ordinals of
		// constants not listed below.
		$SwitchMap$app$herblore$potion$HerbloreMethod = new int[HerbloreMethod.values().length];
		try {
			$SwitchMap$app$herblore$potion$HerbloreMethod[HerbloreMethod.CLEAN_HERBS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$herblore$potion$HerbloreMethod[HerbloreMethod.MAKE_UNF_POTS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$herblore$potion$HerbloreMethod[HerbloreMethod.FINISH_POTS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$herblore$potion$HerbloreMethod[HerbloreMethod.ALL_STAGES.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$herblore$potion$HerbloreMethod[HerbloreMethod.ALL_STAGES_ALL_HERBS.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}
}
