package unnamed

import kotlin.ranges.ClosedFloatingPointRange

/**
 * A class to store the Progress bar range info.
 *
 * @param current is the current value of the indicator.
 * @param range is the possible range of values the current can be, e.g. 50.0f..300.0f.
 */
class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
) {
    /**
     * NaN is rejected because IEEE comparison makes NaN unequal to itself, which would break
     * equals reflexivity.
     */
    init {
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProgressBarRangeInfo &&
            this.current == other.current &&
            this.range == other.range
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        // The constant 0 keeps a slot for steps, which toString always reports as 0.
        result = 31 * result + 0
        return result
    }

    override fun toString(): String =
        "ProgressBarRangeInfo(current=$current, range=$range, steps=0)"

    companion object {
        /**
         * A [ProgressBarRangeInfo] with a current value of 0 and a 0..0 range.
         */
        val ZERO: ProgressBarRangeInfo =
            ProgressBarRangeInfo(0f, 0f..0f)
    }
}
