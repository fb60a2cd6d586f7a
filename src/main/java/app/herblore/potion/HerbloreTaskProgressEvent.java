/*
 * Holds a herblore method, herb and potion as an immutable value whose equality and hash are based
 * on those three fields. equals compares method, then herb, then potion, and stops at the first
 * mismatch. A null field matches only null. hashCode folds the same three fields in the same
 * order, so events that are equal always hash alike.
 */
package app.herblore.potion;

/**
 * Carries the method, herb and potion of a herblore task.
 */
public final class HerbloreTaskProgressEvent
{
	/**
	 * Filled by the static initializer: 1 serves as true and as the hash seed, 0 as false, 59 as
	 * the hash multiplier, and 43 as the hash used for a null field.
	 */
	private static int[] constants;
	public Potion getPotion() {
		return this.potion;
	}
	private static boolean isZero(int n) {
		return n == 0;
	}
	private static boolean isSame(Object object, Object object2) {
		return object == object2;
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 59;
		constants[3] = 43;
	}
	private static boolean isNull(Object object) {
		return object == null;
	}
	private static boolean isNotNull(Object object) {
		return object != null;
	}

	static {
		HerbloreTaskProgressEvent.initConstants();
	}

	private final HerbloreMethod method;
	private final Herb herb;
	private final Potion potion;

	public HerbloreTaskProgressEvent(HerbloreMethod method, Herb herb, Potion potion)
	{
		this.method = method;
		this.herb = herb;
		this.potion = potion;
	}

	public HerbloreMethod getMethod()
	{
		return this.method;
	}

	public Herb getHerb()
	{
		return this.herb;
	}

	@Override
	public boolean equals(Object object)
	{
		if (HerbloreTaskProgressEvent.isSame(object, this)) {
			return constants[0] != 0;
		}
		// instanceof is false for null, so a null argument is rejected here before the cast below.
		if (HerbloreTaskProgressEvent.isZero(object instanceof HerbloreTaskProgressEvent ? 1 : 0)) {
			return constants[1] != 0;
		}
		HerbloreTaskProgressEvent other = (HerbloreTaskProgressEvent)object;
		HerbloreMethod herbloreMethod = this.getMethod();
		HerbloreMethod herbloreMethod2 = other.getMethod();
		// A null method equals only a null method. Otherwise the method's own equals decides, and
		// a null on the other side reaches equals as its argument.
		if (HerbloreTaskProgressEvent.isNull(herbloreMethod)) {
			if (HerbloreTaskProgressEvent.isNotNull(herbloreMethod2)) {
				return constants[1] != 0;
			}
		}
		else if (HerbloreTaskProgressEvent.isZero((herbloreMethod.equals(herbloreMethod2) ? 1 : 0))) {
			return constants[1] != 0;
		}
		Herb herb = this.getHerb();
		Herb herb2 = other.getHerb();
		if (HerbloreTaskProgressEvent.isNull(herb)) {
			if (HerbloreTaskProgressEvent.isNotNull(herb2)) {
				return constants[1] != 0;
			}
		}
		else if (HerbloreTaskProgressEvent.isZero((herb.equals(herb2) ? 1 : 0))) {
			return constants[1] != 0;
		}
		Potion potion = this.getPotion();
		Potion potion2 = other.getPotion();
		if (HerbloreTaskProgressEvent.isNull(potion)) {
			if (HerbloreTaskProgressEvent.isNotNull(potion2)) {
				return constants[1] != 0;
			}
		}
		else if (HerbloreTaskProgressEvent.isZero((potion.equals(potion2) ? 1 : 0))) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	@Override
	public int hashCode()
	{
		// The hash starts at 1 and is multiplied by 59 before each field's hash is added. With all
		// three fields null this gives ((1*59+43)*59+43)*59+43 = 357642. Larger values wrap around
		// silently under int overflow.
		int prime = constants[2];
		int result = constants[0];
		HerbloreMethod herbloreMethod = this.getMethod();
		int methodHash;
		if (HerbloreTaskProgressEvent.isNull(herbloreMethod)) {
			methodHash = constants[3];
		} else {
			methodHash = herbloreMethod.hashCode();
		}
		result = result * prime + methodHash;
		Herb herb = this.getHerb();
		int herbHash;
		if (HerbloreTaskProgressEvent.isNull(herb)) {
			herbHash = constants[3];
		} else {
			herbHash = herb.hashCode();
		}
		result = result * prime + herbHash;
		Potion potion = this.getPotion();
		int potionHash;
		if (HerbloreTaskProgressEvent.isNull(potion)) {
			potionHash = constants[3];
		} else {
			potionHash = potion.hashCode();
		}
		result = result * prime + potionHash;
		return result;
	}

	@Override
	public String toString()
	{
		// Builds the text from the getters, so null fields print as "null".
		return "HerbloreTaskProgressEvent(method=" + this.getMethod() + ", herb=" + this.getHerb() + ", potion=" + this.getPotion() + ")";
	}
}
