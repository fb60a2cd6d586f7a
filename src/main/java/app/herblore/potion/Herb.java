/*
 * Maps each herb to three item ids, its grimy form, its clean form and its unfinished potion, and
 * finds a herb from any one of them; HerbloreMethod uses that lookup to tell which herb the
 * inventory holds.
 */
package app.herblore.potion;

/**
 * A herb with the item ids of its grimy and clean forms and of its unfinished potion.
 */
public enum Herb
{
	/**
	 * Arguments follow the constructor order: grimy id, clean id, unfinished potion id, so GUAM is
	 * grimy 199, clean 249 and unfinished 91.
	 */
	GUAM(199, 249, 91),
	MARRENTILL(201, 251, 93),
	TARROMIN(203, 253, 95),
	HARRALANDER(205, 255, 97),
	RANARR(207, 257, 99),
	TOADFLAX(3049, 2998, 3002),
	IRIT(209, 259, 101),
	AVANTOE(211, 261, 103),
	KWUARM(213, 263, 105),
	SNAPDRAGON(3051, 3000, 3004),
	CADANTINE(215, 265, 107),
	LANTADYME(2485, 2481, 2483),
	DWARF_WEED(217, 267, 109),
	TORSTOL(219, 269, 111);

	private final int grimyId;
	private final int herbId;
	private final int unfinishedPotionId;

	Herb(int grimyId, int herbId, int unfinishedPotionId)
	{
		this.grimyId = grimyId;
		this.herbId = herbId;
		this.unfinishedPotionId = unfinishedPotionId;
	}

	/**
	 * Finds the herb by any of its three item ids
	 *
	 * @return the herb, or null when no herb has the id
	 */
	public static Herb forId(int id)
	{
		// Scans in declaration order and stops at the first match; no id appears in two herbs, so
		// the order never changes the result.
		for (Herb herb : values())
		{
			if (herb.grimyId == id || herb.herbId == id || herb.unfinishedPotionId == id)
			{
				return herb;
			}
		}
		return null;
	}

	public int getGrimyId()
	{
		return this.grimyId;
	}

	public int getHerbId()
	{
		return this.herbId;
	}

	public int getUnfinishedPotionId()
	{
		return this.unfinishedPotionId;
	}
}
