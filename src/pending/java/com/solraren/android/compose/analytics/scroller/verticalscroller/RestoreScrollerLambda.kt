/*
 * Scrolls the LazyScroller back to the index and offset saved in its state, and logs before and
 * after.
 */
package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.LazyScroller

internal suspend fun LazyScroller.restoreScroller() {
    logger.log("restoring initial state")

    // restore
    val initialIndex = state.initialIndex
    this.scrollToIndex(initialIndex)

    // ScrollStateUpdate stores the offset negated, so negating it here scrolls by the original
    // offset. For example, 40 is stored as -40 and scrolled as 40.
    val initialOffset = -state.initialOffset
    this.scrollBy(initialOffset)

    // end
    logger.log("end scroller")
}
