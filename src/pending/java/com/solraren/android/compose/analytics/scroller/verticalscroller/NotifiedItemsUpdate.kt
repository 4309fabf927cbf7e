/*
 * Turns one ScrollState into another by moving the given item indices from the to-notify list into
 * the notified set, and by recording the previous item tops.
 */
package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.LazyScroller
import scrolling.ScrollState

class NotifiedItemsUpdate(val scroller: LazyScroller, val notified: Set<Int>, val previousItemTops: Map<Int, Float>) : (ScrollState) -> ScrollState {
    override fun invoke(state: ScrollState): ScrollState {
        // The notified and to-notify values come from scroller.state, not from the passed state,
        // while the index and initial values come from the passed state.
        return ScrollState(state.index, scroller.state.notifiedItems + notified, scroller.state.itemsToNotify - notified, state.initialIndex, state.initialOffset, previousItemTops)
    }
}
