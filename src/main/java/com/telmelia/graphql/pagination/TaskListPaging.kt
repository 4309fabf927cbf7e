package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CoroutineDispatchers
import unnamed.FlowHandler
import unnamed.TaskListItem
import unnamed.TaskPageFetcher
import unnamed.TaskPagingQuery

/**
 * The task list's pages for [query] as [fetcher] builds their source, cached in [scope] and kept
 * while the query stays; each task goes through [transform] (which may change between pages: the
 * latest one maps).
 */
@Composable
fun <R : Any> rememberPaginator(
    query: TaskPagingQuery,
    config: PagingConfig,
    fetcher: TaskPageFetcher,
    scope: CoroutineScope,
    transform: (TaskListItem) -> R,
): FlowHandler {
    val pages = rememberPagingFlow(query, config, fetcher, scope)
    val latestTransform = rememberUpdatedState(transform)
    return remember(pages) {
        @Suppress("UNCHECKED_CAST")
        val tasks = pages.flow as Flow<PagingData<TaskListItem>>
        FlowHandler(tasks.map { page -> page.map { latestTransform.value(it) } }, pages.handler)
    }
}

/** The paged items of [handler]'s flow, collected on the main dispatcher of [dispatchers]. */
@Composable
fun collectPagingState(handler: FlowHandler, dispatchers: CoroutineDispatchers): State<LazyPagingItems<Any>> =
    collectPagedItems(handler, dispatchers)
