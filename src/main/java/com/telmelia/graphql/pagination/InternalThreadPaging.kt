package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.CoroutineDispatchers
import unnamed.FlowHandler

/*
 * The paging helpers the internal thread's presenter calls, over the page store of PagingExtKt.
 */

/**
 * The loaded [items] of a paged list and its [loadStates] at one moment; [loadMore] asks for the
 * next page, [refresh] loads the pages again.
 */
class PaginationSnapshot<T : Any>(
    val items: List<T>,
    val loadStates: CombinedLoadStates,
    private val onLoadMore: () -> Unit,
    private val onRefresh: () -> Unit,
) : List<T> by items {
    /** Asks for the page after the loaded items. */
    fun loadMore() = onLoadMore()

    /** Loads the pages again from the first. */
    fun refresh() = onRefresh()

    /** The state of the first load (and of a reload). */
    fun refreshState(): LoadState = loadStates.refresh
}

/**
 * The pages from the sources [factory] makes, in the page store kept while the screen is on the
 * back stack and [key] stays ([rememberRetainedPagingFlow]).
 */
@Composable
fun <T : Any> rememberRetainedPaginationState(
    config: PagingConfig,
    factory: () -> PagingSource<String, T>,
    scope: CoroutineScope,
    key: Any?,
): Flow<PagingData<T>> {
    val latestFactory = rememberUpdatedState(factory)
    @Suppress("UNCHECKED_CAST")
    return rememberRetainedPagingFlow(key, config, { _ -> latestFactory.value() as PagingSource<Any, Any> }, scope)
        .flow as Flow<PagingData<T>>
}

/** The pages as the page store collects them ([rememberPagingState]), as a new snapshot whenever they change. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectPaginationState(dispatchers: CoroutineDispatchers): State<PaginationSnapshot<T>> {
    val handler = remember(this) { FlowHandler(this, null) }
    val pagedItems by rememberPagingState(handler, dispatchers)
    @Suppress("UNCHECKED_CAST")
    val items = (pagedItems as PagedItems<T>).lazyPagingItems
    return remember(items) {
        derivedStateOf {
            PaginationSnapshot(
                items.itemSnapshotList.items,
                items.loadState,
                {
                    // Reading the last item is what asks the pager for the next page.
                    if (items.itemCount > 0) items[items.itemCount - 1]
                },
                { items.refresh() },
            )
        }
    }
}
