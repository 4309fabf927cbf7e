package com.telmelia.featurev2.tasklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.telmelia.featurev2.tasklist.data.toFilterInput
import unnamed.LoadTasksQuery
import unnamed.PageCursor
import unnamed.TaskPagingQuery
import unnamed.TaskListItem
import unnamed.TaskListFilter
import com.telmelia.navigation.TaskPagerFilter
import kotlin.time.Instant

/**
 * The tasks matching [filter], page by page over AndroidX Paging (50 a page, as
 * TaskListStateProducer's PageSizeConfig(50, 50)): the next page (first/after the last page's end
 * cursor, as TaskPagingSource's createPage) loads as the list nears its end, while the server
 * reports more; loaded again when [reloads] changes. A failed load ends the list there. It serves
 * for the task lists and pagers in the build while the KMP paging (TaskPagingSource on
 * GraphQlPagingSource, TaskListStateProducer's and TaskPagerStateProducer's paginators) waits in
 * src/pending.
 */
@Composable
fun rememberTaskPages(apolloClient: ApolloClient, filter: TaskListFilter, reloads: Int = 0): LazyPagingItems<TaskListItem> =
    remember(filter, reloads) {
        Pager(PagingConfig(pageSize = 50, initialLoadSize = 50)) {
            object : PagingSource<String, TaskListItem>() {
                override suspend fun load(params: LoadParams<String>): LoadResult<String, TaskListItem> {
                    val query = LoadTasksQuery(Optional.present(params.loadSize), Optional.presentIfNotNull(params.key), Optional.Absent, Optional.Absent, Optional.Absent, filter.toFilterInput())
                    val tasks = apolloClient.query(query).execute().data?.tasks?.taskConnectionPage ?: return LoadResult.Page(emptyList(), null, null)
                    val pageInfo = tasks.pageInfo.pageInfo
                    return LoadResult.Page(tasks.edges.map { it.node.taskListItem }, null, pageInfo.endCursor.takeIf { pageInfo.hasNextPage })
                }

                override fun getRefreshKey(state: PagingState<String, TaskListItem>): String? = null
            }
        }.flow
    }.collectAsLazyPagingItems()

/**
 * The source of the task list's pages for its query (a [TaskPagingQuery]): GraphQL LoadTasks, the
 * page's size of tasks after the cursor, then the next cursor while the server reports more. A
 * failed load ends the list there; without a query (no inbox) the list is empty.
 */
fun taskPagingSource(apolloClient: ApolloClient, query: Any?): PagingSource<PageCursor, Any> {
    val filter = (query as TaskPagingQuery?)?.query
    return object : PagingSource<PageCursor, Any>() {
        override suspend fun load(params: LoadParams<PageCursor>): LoadResult<PageCursor, Any> {
            if (filter == null) return LoadResult.Page(emptyList(), null, null)
            val request = LoadTasksQuery(Optional.present(params.loadSize), Optional.presentIfNotNull(params.key?.cursor), Optional.Absent, Optional.Absent, Optional.Absent, filter.toFilterInput())
            val tasks = apolloClient.query(request).execute().data?.tasks?.taskConnectionPage ?: return LoadResult.Page(emptyList(), null, null)
            val pageInfo = tasks.pageInfo.pageInfo
            return LoadResult.Page(tasks.edges.map { it.node.taskListItem }, null, pageInfo.endCursor.takeIf { pageInfo.hasNextPage }?.let { PageCursor(it) })
        }

        override fun getRefreshKey(state: PagingState<PageCursor, Any>): PageCursor? = null
    }
}

/** The tasks by title (TaskListComponents' rows wait in src/pending); a tap opens the task. */
@Composable
fun TaskRows(tasks: LazyPagingItems<TaskListItem>, onTaskClick: (String) -> Unit = {}) {
    LazyColumn {
        items(tasks.itemCount, key = tasks.itemKey { it.id }) { index ->
            val task = tasks[index] ?: return@items
            ListItem(headlineContent = { Text(task.title.orEmpty()) }, modifier = Modifier.clickable { onTaskClick(task.id) })
        }
    }
}

/**
 * The pager gets the same filter as the list, so it pages through the same tasks (as the KMP
 * list's OpenTask in HandleTaskListEvent.kt builds it, which waits): due-date bounds become epoch
 * milliseconds, and a missing bound stays null.
 */
fun TaskListFilter.toTaskPagerFilter() =
    TaskPagerFilter(phoneChannelIds, completed, assignedTo, dueDateAfter?.toEpochMilliseconds(), dueDateBefore?.toEpochMilliseconds(), conversationId)

/** The list filter a pager's filter was built from (the pager's TaskIdsFilter stands nowhere). */
fun TaskPagerFilter.toTaskListFilter() =
    TaskListFilter(phoneChannelIds, completed, assignedTo, conversationId, dueDateAfterEpochMs?.let(Instant::fromEpochMilliseconds), dueDateBeforeEpochMs?.let(Instant::fromEpochMilliseconds))
