/*
 * Debounces searches. It waits 400 ms unless skipDelay is set, then emits the current query to the
 * presenter's data source and clears skipDelay, so only the call made while the flag is set runs
 * without waiting.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.LocalTraceState
import unnamed.SearchQuery

internal suspend fun presentLoader(
    presenter: AccessFilterPresenter,
    skipDelayState: LocalTraceState<Boolean>,
    searchQueryState: LocalTraceState<String>,
) {
    var skipDelay by skipDelayState
    val searchQuery by searchQueryState
    // The first search runs at once, later ones are debounced
    val debounceTime = if (skipDelay) 0.milliseconds else 400.milliseconds
    delay(debounceTime)
    presenter.dataSource.emit(
        ActionKey,
        SearchQuery(searchQuery),
    )
    // Cleared only after the emit, so if the delay is cancelled the flag stays set and the next
    // call still skips the wait.
    skipDelay = false
}
