package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineDispatchers
import unnamed.FlowHandler
import unnamed.PagingSourceFactory

/*
 * The paging helpers the KMP list presenters call (`rememberPagingFlow`, `collectPagedItems`), over
 * the page store of PagingExtKt.
 */

/**
 * The pages of [key] as [factory] builds their source, in the page store kept while the key stays
 * ([rememberRetainedPagingFlow]); a new key starts again.
 */
@Composable
fun rememberPagingFlow(key: Any?, config: PagingConfig, factory: PagingSourceFactory, scope: CoroutineScope): FlowHandler {
    @Suppress("UNCHECKED_CAST")
    return rememberRetainedPagingFlow(key, config, factory as (Any?) -> PagingSource<Any, Any>, scope)
}

/** The paged items of [handler]'s flow, as the page store collects them ([rememberPagingState]). */
@Composable
fun collectPagedItems(handler: FlowHandler, dispatchers: CoroutineDispatchers): State<LazyPagingItems<Any>> {
    val pagedItems by rememberPagingState(handler, dispatchers)
    @Suppress("UNCHECKED_CAST")
    return rememberUpdatedState((pagedItems as PagedItems<Any>).lazyPagingItems)
}

