/*
 * Wraps a font weight and keeps it within 1 to 1000. Ordering, equality and hashing all use that
 * number alone, so any FontWeight(400) equals normal. The companion offers the nine hundreds as
 * constants, along with named aliases that are the same objects. allWeights lists those nine in
 * ascending order. The range check in init runs on every construction, the companion constants
 * included.
 */
package unnamed

public class FontWeight(public val weight: Int) : Comparable<FontWeight> {
  public companion object {
    public val w100: FontWeight = FontWeight(100)

      public val w200: FontWeight = FontWeight(200)

      public val w300: FontWeight = FontWeight(300)

      public val w400: FontWeight = FontWeight(400)

      public val w500: FontWeight = FontWeight(500)

      public val w600: FontWeight = FontWeight(600)

      public val w700: FontWeight = FontWeight(700)

      public val w800: FontWeight = FontWeight(800)

      public val w900: FontWeight = FontWeight(900)

      public val thin: FontWeight = w100

      public val light: FontWeight = w300

      public val normal: FontWeight = w400

      public val medium: FontWeight = w500

      public val semiBold: FontWeight = w600

      public val bold: FontWeight = w700

      public val black: FontWeight = w900

      /**
       * Holds nine entries, 100 through 900 in steps of 100, using an alias wherever one exists.
       */
      public val allWeights: List<FontWeight> = listOf(
        thin,
        w200,
        light,
        normal,
        medium,
        semiBold,
        bold,
        w800,
        black
      )
  }

  public fun compareWeight(otherWeight: FontWeight): Int {
		return weight.compareTo(otherWeight.weight)
	}

  public override operator fun compareTo(other: FontWeight): Int {
		return compareWeight(other)
	}

  public override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		(other as? FontWeight)?.let {
			return weight == it.weight
		} ?: return false
	}

  /**
   * Returns the weight itself, so equal weights hash alike, matching equals.
   */
  public override fun hashCode(): Int = weight

  public override fun toString(): String = ConcatFormatter.appendIntChar(
    StringBuilder("FontWeight(weight="),
    weight,
    ')'
  )

  init {
		// The bounds are inclusive, so 1 and 1000 pass, while 0 and 1001 reach the fail call.
		val valid = weight in 1..1000
		if (!valid) {
			Preconditions3.fail("Font weight can be in range [1, 1000]. Current value: $weight")
		}
	}
}
