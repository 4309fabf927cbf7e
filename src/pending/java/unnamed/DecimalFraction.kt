/*
 * A decimal held as an Int unscaled value and a non-negative scale. Comparison and equality
 * rescale both values to the larger scale and compare the Ints, so 1.5 as (15, 1) equals 1.50 as
 * (150, 2). hashCode throws, so instances cannot serve as hash keys. Scaling up multiplies Ints
 * and can overflow without an error.
 */
package unnamed

/**
 * A number of the form unscaled * 10^-scale, compared using [Int] arithmetic only.
 */
class DecimalFraction(
    val unscaled: Int,
    val scale: Int,
) : Comparable<DecimalFraction> {
    init {
        require(scale >= 0) {
            "Digits must be non-negative, but was $scale"
        }
    }

    /**
     * Scaling down truncates toward zero: (159, 2) at scale 1 gives 15.
     */
    fun valueAtScale(s: Int): Int = when {
        s == scale -> unscaled
        s > scale -> unscaled * powersOfTen[s - scale]
        else -> unscaled / powersOfTen[scale - s]
    }

    override fun compareTo(other: DecimalFraction): Int {
        val maxScale = maxOf(scale, other.scale)
        val thisVal = valueAtScale(maxScale)
        val otherVal = other.valueAtScale(maxScale)
        return thisVal.compareTo(otherVal)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DecimalFraction) return false
        val maxScale = maxOf(scale, other.scale)
        val thisVal = valueAtScale(maxScale)
        val otherVal = other.valueAtScale(maxScale)
        return thisVal.compareTo(otherVal) == 0
    }

    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")

    override fun toString(): String {
        val frac = powersOfTen[scale]
        // Adding frac keeps leading zeros in the fraction: (105, 2) gives 1 and "105", and
        // removing the prefix leaves "05", so the result is "1.05".
        return "${unscaled / frac}." + (frac + unscaled % frac).toString().removePrefix("1")
    }
}
