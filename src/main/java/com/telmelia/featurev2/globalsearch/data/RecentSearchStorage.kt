/*
 * Exposes the stored recent search terms as a flow: each emission on updates, plus one when
 * collection starts, rereads the stored newline-separated string, and repeats of an unchanged list
 * are dropped.
 */
package com.telmelia.featurev2.globalsearch.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.PreferenceStore

private const val RECENT_SEARCHES_KEY = "recent_searches_v1"

class RecentSearchStorage(val keyValueStore: PreferenceStore) {
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val flow: Flow<List<String>> =
        updates
            .onStart { emit(Unit) }
            .map { loadRecentSearches() }
            .distinctUntilChanged()

    /**
     * Blank lines are skipped, and a missing value gives an empty list.
     */
    fun loadRecentSearches(): List<String> =
        keyValueStore
            .getString(RECENT_SEARCHES_KEY)
            ?.split("\n")
            ?.filter { it.isNotBlank() }
            .orEmpty()
}
