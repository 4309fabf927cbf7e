package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrolling.ScrollState

class ScrollStateUpdate(val index: Int, val itemCount: Int, val startIndex: Int, val offset: Float) : (ScrollState) -> ScrollState {
    override fun invoke(state: ScrollState): ScrollState {
        // The range excludes itemCount, so itemCount 3 gives [0, 1, 2]. The offset is stored negated.
        return ScrollState(index, itemsToNotify = (0 until itemCount).toList(), initialIndex = startIndex, initialOffset = -offset)
    }
}
