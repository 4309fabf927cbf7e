package unnamed

/**
 * A Range is like a pair but it represents a range of indices instead of
 * two independent points.
 *
 * The [item] is the data associated with this range.
 */
data class Range2<out T>(val item: T, val start: Int, val end: Int, val tag: String) {
    // Secondary constructor for no tag
    constructor(item: T, start: Int, end: Int) : this(item, start, end, "")

    /**
     * start equal to end is accepted as an empty range; only start greater than end reaches the
     * failure call.
     */
    init {
        // Sanity check, reversed range doesn't make sense
        if (start > end) {
            Preconditions3.fail("Reversed range is not supported")
        }
    }

    override fun toString(): String {
        return "Range(item=$item, start=$start, end=$end, tag=$tag)"
    }
}
