/*
 * Holds an ordered list of sources in one of two modes. The no-argument constructor makes mode 0
 * over an empty concurrent list that iterates as it stands. The list constructor makes mode 1,
 * where each entry is a SourceCategory treated as a consecutive block of items. The lookup
 * functions map flat positions onto those blocks.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.ranges.IntRange

class CategorizedSourceList private constructor(
    val mode: Int,
    val sources: List<Any?>
) : Iterable<Any?> {

    // region Source lookup functions
    fun countItemsBefore(sourceIndex: Int): Int =
        sources.take(sourceIndex).sumOf { (it as SourceCategory).itemCount() }

    /**
     * Walks the categories, subtracting each block's size until the position falls inside one.
     * With block sizes 2 and 3, position 3 skips the first block (index becomes 1) and returns
     * item 1 of the second. A position at or past the total throws IndexOutOfBoundsException.
     */
    fun itemAt(position: Int): SourceItem {
        var index = position
        sources.forEach { item ->
            val source = item as SourceCategory
            if (index < source.itemCount()) return source.itemAt(index)
            index -= source.itemCount()
        }
        throw IndexOutOfBoundsException()
    }

    /**
     * Fails with IllegalStateException if the category is absent. With sizes 2 and 3, the second
     * category yields 2 until 5.
     */
    fun rangeOf(source: SourceCategory): IntRange {
        check(source in sources)
        val start = countItemsBefore(sources.indexOf(source))
        return start until (start + source.itemCount())
    }
    // endregion

    // region Construction
    constructor() : this(0, CopyOnWriteArrayList<Any?>())

    /**
     * Mode 1 requires at least one category.
     */
    constructor(sources: List<SourceCategory>) : this(1, sources) {
        check(sources.isNotEmpty()) { "Initialized with empty categorized sources" }
    }
    // endregion

    // region Iteration
    override fun iterator(): Iterator<Any?> {
        // The flattened list is rebuilt on every iterator() call, so it reflects the categories'
        // current counts.
        fun flattened() = buildList {
            sources.forEach { item ->
                val source = item as SourceCategory
                repeat(source.itemCount()) {
                    add(source.itemAt(it))
                }
            }
        }
        // Mode 0 yields the raw sources. Any other mode yields the items of every category in
        // order.
        return when (mode) {
            0 -> sources.iterator()
            else -> flattened().iterator()
        }
    }
    // endregion
}
