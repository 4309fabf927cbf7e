package com.telmelia.feature.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.apollographql.apollo.api.Optional
import com.telmelia.featurev2.tasklist.data.toFilterInput
import kotlin.time.Clock
import unnamed.LoadTasksQuery
import unnamed.TaskFilterMapper

/**
 * The Home tab's tasks tab (HomeFragmentLambda's tasks slot): the selected inbox's tasks under
 * the tab's filters, one page from the server (GraphQL LoadTasks over the graph's Apollo client),
 * by title. It stands in for the KMP task list (InboxTaskListPresenter, TaskListStateProducer,
 * TaskListComponents: paging, actions, create, undo), which waits in src/pending on its circuit
 * and paging helpers; see HomeFragmentTaskListWaiting.kt. A failed load shows no tasks.
 */
@Composable
internal fun HomeTaskList(fragment: HomeFragment) {
    val state by fragment.viewModel.state.collectAsState()
    val phoneNumber by fragment.viewModel.selectedPhoneNumber.collectAsState()
    // As InboxTaskListPresenter: the tab's filters (TaskFilterMapper), for the selected inbox.
    val inboxId = phoneNumber?.id ?: return
    val filter = TaskFilterMapper.buildTaskQuery(state.taskFilters, Clock.System).copy(phoneChannelIds = listOf(inboxId))
    val tasks by produceState(emptyList<LoadTasksQuery.Node>(), filter) {
        val query = LoadTasksQuery(Optional.present(50), Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, filter.toFilterInput())
        value = fragment.apolloClient.query(query).execute().data?.tasks?.edges.orEmpty()
    }
    LazyColumn {
        items(tasks, key = { it.id }) { task -> ListItem(headlineContent = { Text(task.title) }) }
    }
}
