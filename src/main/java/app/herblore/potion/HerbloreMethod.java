package app.herblore.potion;

/**
 * What the plugin does: one stage of herblore, or all stages in turn.
 */
public enum HerbloreMethod
{
	CLEAN_HERBS,
	MAKE_UNF_POTS,
	FINISH_POTS,
	ALL_STAGES,
	ALL_STAGES_ALL_HERBS

}
