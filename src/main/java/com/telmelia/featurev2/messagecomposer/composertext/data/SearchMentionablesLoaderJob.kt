/*
 * Pages through one loader of a search query. Each page is stored in the shared query state, and
 * the accumulated results, filtered by searchText, are sent after every page.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.updateAndGet
import unnamed.ContextLogger
import unnamed.OwnerSource
import unnamed.contextLabel
import unnamed.filterItemsByName
import unnamed.reportError

internal suspend fun ProducerScope<List<OwnerSource>>.loadPages(
    query: SearchMentionablesQuery,
    loaderIndex: Int,
    loadPage: suspend (cursor: String?) -> MentionablesPage,
    searchText: String,
) {
    try {
        while (true) {
            val cursor = query.state.value.cursors[loaderIndex]
            if (cursor.isDone) break

            val page = loadPage(cursor.next)
            // updateAndGet applies withPage atomically, so loaders running in parallel don't
            // overwrite each other's pages.
            val newState = query.state.updateAndGet { it.withPage(loaderIndex, page) }
            send(filterItemsByName(searchText, newState.results))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        reportError(ContextLogger(contextLabel(currentCoroutineContext())), e)
    }
}
