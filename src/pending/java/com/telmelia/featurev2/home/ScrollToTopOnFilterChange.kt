package com.telmelia.featurev2.home

import unnamed.ValueSetter

/** Scrolls the list back when the filter differs from the previously seen one, then remembers it. */
internal fun scrollToTopOnFilterChange(
    filter: Any?,
    listState: androidx.compose.foundation.lazy.b,
    lastFilter: ValueSetter,
) {
    val value = lastFilter.value
    // While nothing is stored, the filter is only recorded, so the first one never scrolls.
    if (value != null && lastFilter.value != filter) {
        androidx.compose.foundation.lazy.b.j(listState)
    }
    lastFilter.value = filter
}
