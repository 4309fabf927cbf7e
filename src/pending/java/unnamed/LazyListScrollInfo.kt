/*
 * Reports scroll figures of lazyListState through StreamMetrics: visible-range bounds, a visible
 * count, a total unpacked from a Long, and position values built from the first visible index and
 * its offset. fetchPage forwards the page to k.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class LazyListScrollInfo(
    val lazyListState: androidx.compose.foundation.lazy.b,
    val reverseLayout: Boolean,
) : StreamMetrics {

    /**
     * With a visible count of 5, source is (1, 5), or (5, 1) when reverseLayout is set.
     */
    override val source: SourceRange
        get() = SourceRange(
            if (reverseLayout)
                (visibleCountState.value as Number).toInt()
            else
                1,
            if (reverseLayout)
                1
            else
                (visibleCountState.value as Number).toInt(),
        )

    /**
     * Computes the same q minus l directly instead of reading visibleCountState.
     */
    override val count: Int get() = numberOfItems
    override val total: Int
        get() {
            // Keeps the low 32 bits of e() when vertical and the high 32 bits otherwise, so a high
            // part of 100 and a low part of 200 give 200 or 100.
            return if (lazyListState.h().p == Orientation.Vertical) {
                (lazyListState.h().e() and (-1L)).toInt()
            } else {
                ((lazyListState.h().e() shr Int.SIZE_BITS) and (-1L)).toInt()
            }
        }
    override val progress: Float
        get() {
            // every item before the first visible one counts as 500 units
            val index = lazyListState.e.a()
            val offset = lazyListState.e.b()
            // Index 2 at offset 30 gives 1030f, or 1130f when d() is true; ratio never adds the
            // 100.
            return if (lazyListState.d()) index * 500 + offset + 100f else (index * 500 + offset).toFloat()
        }

    override val ratio: Float
        get() = (lazyListState.e.a() * 500 + lazyListState.e.b()).toFloat()

    override suspend fun fetchPage(targetPage: Int) {
        lazyListState.k(targetPage)
    }

    val visibleCountState = androidx.compose.runtime.f.e {
        (lazyListState.h().q - lazyListState.h().l)
    }

    private val numberOfItems get() = -lazyListState.h().l + lazyListState.h().q
}
