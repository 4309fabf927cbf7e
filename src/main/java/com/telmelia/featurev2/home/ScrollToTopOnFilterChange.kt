package com.telmelia.featurev2.home

import unnamed.ValueSetter

/** Scrolls the list back when the filter differs from the previously seen one, then remembers it. */
internal fun scrollToTopOnFilterChange(
    filter: Any?,
    listState: androidx.compose.foundation.lazy.LazyListState,
    lastFilter: ValueSetter,
) {
    val value = lastFilter.value
    // While nothing is stored, the filter is only recorded, so the first one never scrolls.
    if (value != null && lastFilter.value != filter) {
        listState.requestScrollToItem(0)
    }
    lastFilter.value = filter
}
