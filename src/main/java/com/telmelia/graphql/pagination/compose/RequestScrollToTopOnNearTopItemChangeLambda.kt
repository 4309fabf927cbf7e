package com.telmelia.graphql.pagination.compose

import androidx.compose.foundation.lazy.LazyListState
import unnamed.ValueSetter

/**
 * Requests a scroll to the top when a previously known top item changes to a different one,
 * then remembers the new top item.
 */
internal fun requestScrollToTopOnNearTopItemChangeLambda(
  newValue: Any?,
  scrollToTop: Boolean,
  listState: LazyListState,
  topItemState: ValueSetter,
): Unit {
  // The stored and new values must both be non-null, so the first item and a cleared list never
  // request a scroll.
  if (
    topItemState.getValue() != null &&
      newValue != null &&
      newValue != topItemState.getValue() &&
      scrollToTop == true
  ) {
    listState.requestScrollToItem(0)
  }
  // Stored whether or not a scroll was requested, so the next check compares against the latest
  // item.
  topItemState.setValue(newValue)
}
