/*
 * Waits out a debounce pause, then emits the current search query to the presenter's repository as
 * a search action.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.SearchParams4
import unnamed.TraceableState

internal suspend fun creatorFilterPresenterDebounce(
    presenter: CreatorFilterPresenter,
    skipDebounceState: TraceableState<Boolean>,
    searchQueryState: TraceableState<String>
) {
    var skipDebounce by skipDebounceState
    val searchQuery by searchQueryState
    // No delay while the flag is set; it is cleared after each search.
    val duration = if (skipDebounce) 0.milliseconds else 400.milliseconds
    delay(duration)
    presenter.repository.emit(ActionKey, SearchParams4(searchQuery))
    skipDebounce = false
}
