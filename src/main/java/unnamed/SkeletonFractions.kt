package unnamed

/** The widths of the skeleton rows' second lines, so that the rows do not look identical. */
object SkeletonFractions {
    private val fractions = floatArrayOf(0.9f, 0.7f, 0.8f, 0.6f)

    @JvmStatic
    fun widthFraction(index: Int): Float = fractions[index % fractions.size]
}
