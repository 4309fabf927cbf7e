/*
 * Replaces the behaviour's pager with a fresh one. The old pager is cancelled, and a new Pager is
 * built from the behaviour's dispatchers, view model and transform flow. Its page changes go to
 * SearchPagesUpdater, and it is started with load() inside the update before being stored.
 */
package com.telmelia.feature.legacy.search

import com.telmelia.feature.legacy.paging.Pager
import kotlinx.coroutines.flow.update
import pagingconfig.PagingConfig
import pagingkey.PagingKeyFactory
import pagingsize.PagingSizeFactory

class SearchPagerRestarter(private val behaviour: LazySearchBehaviour<*>) {
    suspend fun restart(query: String) {
        // The safe call skips cancelling when no pager has been set yet.
        behaviour.pager.value?.cancel()
        val pagesUpdater = SearchPagesUpdater(behaviour)
        behaviour.pager.update {
            Pager(
                config = PagingConfig(
                    dispatcher = behaviour.dispatchers,
                    noteItemViewModel = behaviour.noteItemViewModel,
                    unpackFactor = 30,
                    0,
                    24,
                    0,
                ),
                sourceFlow = behaviour.transform,
                onChange = pagesUpdater::update,
                pagingSizeFactory = PagingSizeFactory(24),
                pagingKeyFactory = PagingKeyFactory(6),
            ).apply { load() }
        }
    }
}
