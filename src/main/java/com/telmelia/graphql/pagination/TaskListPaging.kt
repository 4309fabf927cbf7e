package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineDispatchers
import unnamed.FlowHandler
import unnamed.TaskListItem
import unnamed.TaskPageFetcher
import unnamed.TaskPagingQuery

/**
 * The task list's pages for [query] as [fetcher] builds their source, in the page store kept while
 * the query stays ([rememberRetainedPagingFlow]); each task goes through [transform].
 */
@Composable
fun <R : Any> rememberPaginator(
    query: TaskPagingQuery?,
    config: PagingConfig,
    fetcher: TaskPageFetcher,
    scope: CoroutineScope,
    transform: (TaskListItem) -> R,
): FlowHandler {
    @Suppress("UNCHECKED_CAST")
    return rememberRetainedPagingFlow(query, config, fetcher as (Any?) -> PagingSource<Any, Any>, scope) { page ->
        page.map { transform(it as TaskListItem) }
    }
}

/** The paged items of [handler]'s flow, collected on the main dispatcher of [dispatchers]. */
@Composable
fun collectPagingState(handler: FlowHandler, dispatchers: CoroutineDispatchers): State<LazyPagingItems<Any>> =
    collectPagedItems(handler, dispatchers)
