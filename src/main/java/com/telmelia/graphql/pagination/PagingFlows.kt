package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.slack.circuit.retained.rememberRetained
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.CoroutineDispatchers
import unnamed.FlowHandler
import unnamed.PagingSourceFactory

/*
 * The paging helpers the KMP list presenters call (`rememberPagingFlow`, `collectPagedItems`):
 * PagingExtKt (`rememberRetainedPagingFlow`, `rememberPagingState`) waits on
 * names that stand nowhere (its page-store wiring, cached fallback items), so these serve
 * the callers over androidx paging.
 */

/**
 * The pages of [key] as [factory] builds their source, cached in [scope] and kept while the key
 * stays; a new key starts again. The row-read handler is the page store's (`PageStore.onRowRead`,
 * which PagingExtKt's `rememberRetainedPagingFlow` wires and which waits with it), so none is given.
 */
@Composable
fun rememberPagingFlow(key: Any?, config: PagingConfig, factory: PagingSourceFactory, scope: CoroutineScope): FlowHandler {
    val pager = remember(key) { Pager(config) { factory(key) } }
    val flow = rememberRetained(key) { pager.flow.cachedIn(scope) }
    return remember(flow) { FlowHandler(flow, null) }
}

/** The paged items of [handler]'s flow, collected on the main dispatcher of [dispatchers]. */
@Composable
fun collectPagedItems(handler: FlowHandler, dispatchers: CoroutineDispatchers): State<LazyPagingItems<Any>> {
    @Suppress("UNCHECKED_CAST")
    val items = (handler.flow as Flow<PagingData<Any>>).collectAsLazyPagingItems(dispatchers.main)
    return rememberUpdatedState(items)
}

