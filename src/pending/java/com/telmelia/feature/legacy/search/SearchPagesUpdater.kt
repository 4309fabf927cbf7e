/*
 * Writes each page update from the pager into the behaviour's state as its results, keeping the
 * other state fields.
 */
package com.telmelia.feature.legacy.search

import kotlinx.coroutines.flow.update

class SearchPagesUpdater(private val behaviour: LazySearchBehaviour<*>) {
    suspend fun update(results: List<Any?>) {
        behaviour.mutableState.update { it.copy(results = results) }
    }
}
