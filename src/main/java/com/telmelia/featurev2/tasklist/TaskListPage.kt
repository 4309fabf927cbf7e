package com.telmelia.featurev2.tasklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.telmelia.featurev2.tasklist.data.toFilterInput
import unnamed.LoadTasksQuery
import unnamed.TaskListFilter
import com.telmelia.navigation.TaskPagerFilter
import kotlin.time.Instant

/**
 * The first page (50, as TaskListStateProducer's page size) of the tasks matching [filter], from
 * the server (GraphQL LoadTasks), loaded again when [reloads] changes (after a task is created);
 * empty until it comes and when it fails. Written for the task
 * lists in the build (the Home tab's tasks tab, the global tasks screen) while the KMP paging
 * (TaskPagingSource, TaskListStateProducer's paginator) waits in src/pending.
 */
@Composable
fun produceTaskPage(apolloClient: ApolloClient, filter: TaskListFilter, reloads: Int = 0): State<List<LoadTasksQuery.Node>> =
    produceState(emptyList(), filter, reloads) {
        val query = LoadTasksQuery(Optional.present(50), Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, filter.toFilterInput())
        value = apolloClient.query(query).execute().data?.tasks?.edges.orEmpty()
    }

/** The tasks by title (TaskListComponents' rows wait in src/pending); a tap opens the task. */
@Composable
fun TaskRows(tasks: List<LoadTasksQuery.Node>, onTaskClick: (String) -> Unit = {}) {
    LazyColumn {
        items(tasks, key = { it.id }) { task -> ListItem(headlineContent = { Text(task.title) }, modifier = Modifier.clickable { onTaskClick(task.id) }) }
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
