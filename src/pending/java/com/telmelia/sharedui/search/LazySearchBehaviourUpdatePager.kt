/*
 * Replaces the current pager with a new one that publishes each loaded result list into the
 * results state, then starts it.
 */
package com.telmelia.sharedui.search

import com.telmelia.sharedui.components.paging.PageStateHolder
import kotlinx.coroutines.flow.update
import searchpaging.AlertPagingSource

internal suspend inline fun LazySearchBehaviour<*>.updatePager(query: String) {
    // Cancels the old pager first, so its late pages can't overwrite the new results.
    pageState.value?.cancel()

    pageState.update {
        PageStateHolder(AlertPagingSource(repository, scope, 30), onLoaded) {
            publishResults(it)
        }.apply {
            start()
        }
    }
}
