/*
 * Starts a search: it may send cached results at once, then launches one paging coroutine per
 * loader, all sending into this producer's channel.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import unnamed.OwnerSource
import unnamed.filterItemsByName

internal suspend fun ProducerScope<List<OwnerSource>>.runSearch(
    query: SearchMentionablesQuery,
    searchText: String,
) {
    /* populate results */
    val state = query.state.value
    // An unfiltered empty result set is sent up front only once every loader's cursor is done.
    if (state.cursors.all { it.isDone } || state.results.isNotEmpty()) {
        send(filterItemsByName(searchText, state.results))
    }

    query.loaders.forEachIndexed { loaderIndex, loadPage ->
        @Suppress("UNCHECKED_CAST")
        launch { loadPages(query, loaderIndex, loadPage as suspend (String?) -> MentionablesPage, searchText) }
    }
}
