/*
 * Copies a new result list into the search results state.
 */
package com.telmelia.sharedui.search

import kotlinx.coroutines.flow.update

internal suspend inline fun <Value : Any> LazySearchBehaviour<*>.publishResults(results: List<Value>) {
    resultsState.update { it.copy(results = results) }
}
