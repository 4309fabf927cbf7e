package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineDispatchers
import unnamed.FlowHandler
import unnamed.PageCursor
import unnamed.ViewModelFactory2

/*
 * The paging helpers the call tag filter calls, over [rememberPagingFlow] and [collectPagedItems].
 */

/** The pages of [key] from the sources [handler] makes for it, cached in [scope]; a new key starts again. */
@Composable
fun rememberRetainedMappedPagingFlowDefault(
    key: Any?,
    config: PagingConfig,
    handler: ViewModelFactory2?,
    scope: CoroutineScope,
): FlowHandler {
    val source = checkNotNull(handler) { "No source of pages" }
    @Suppress("UNCHECKED_CAST")
    return rememberPagingFlow(key, config, { k -> source(k) as PagingSource<PageCursor, Any> }, scope)
}

/** The paged items of [flow], collected on the main dispatcher of [dispatchers]. */
@Composable
fun rememberPagingState(flow: FlowHandler, dispatchers: CoroutineDispatchers): State<LazyPagingItems<Any>> =
    collectPagedItems(flow, dispatchers)
