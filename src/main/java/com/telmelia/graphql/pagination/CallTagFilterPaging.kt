package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowHandler
import unnamed.KeyedObjectFactory

/*
 * The paging helper the call tag filter calls, over the page store's [rememberRetainedMappedPagingFlow].
 */

/**
 * The pages of [key] from the sources [handler] makes for it, unmapped, in the page store kept
 * while the key stays ([rememberRetainedMappedPagingFlow]).
 */
@Composable
fun rememberRetainedMappedPagingFlowDefault(
    key: Any?,
    config: PagingConfig,
    handler: KeyedObjectFactory?,
    scope: CoroutineScope,
): FlowHandler {
    val source = checkNotNull(handler) { "No source of pages" }
    @Suppress("UNCHECKED_CAST")
    return rememberRetainedMappedPagingFlow(key, config, { k -> source(k) as PagingSource<Any, Any> }, scope) { it }
}
