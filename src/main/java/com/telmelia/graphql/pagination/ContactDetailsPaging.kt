package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineDispatchers
import unnamed.FlowHandler

/*
 * The paging helpers the contact details presenter calls, over the page store of PagingExtKt.
 */

/** The pages of [key] from the source [factory] builds, each page through [transform], kept while the key stays. */
@Composable
fun rememberPager(
    key: Any?,
    config: PagingConfig,
    factory: (Any?) -> Any,
    scope: CoroutineScope,
    transform: (PagingData<Any>) -> PagingData<Any>,
): FlowHandler {
    @Suppress("UNCHECKED_CAST")
    return rememberRetainedPagingFlow(key, config, factory as (Any?) -> PagingSource<Any, Any>, scope, transform)
}

/** The paged items of [handler]'s flow. */
@Composable
fun collectPagingItems(handler: FlowHandler, dispatchers: CoroutineDispatchers): State<LazyPagingItems<Any>> =
    collectPagedItems(handler, dispatchers)
