package com.telmelia.feature.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.navigation.findNavController
import com.telmelia.R
import com.telmelia.featurev2.taskcreate.NewTaskButton
import com.telmelia.navigation.deeplink.AppDeepLinks
import unnamed.safeNavigateToUri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.telmelia.featurev2.tasklist.TaskRows
import com.telmelia.featurev2.tasklist.rememberTaskPages
import com.telmelia.featurev2.tasklist.toTaskPagerFilter
import kotlin.time.Clock
import unnamed.TaskFilterMapper

/**
 * The Home tab's tasks tab (HomeFragmentLambda's tasks slot): the selected inbox's tasks under
 * the tab's filters, page by page from the server (GraphQL LoadTasks over the graph's Apollo client),
 * by title, with the create button; a tap opens the task. It stands in for the KMP task list (InboxTaskListPresenter, TaskListStateProducer,
 * TaskListComponents: actions, create, undo), which waits in src/pending on its circuit
 * and paging helpers; see HomeFragmentTaskListWaiting.kt. A failed load shows no more tasks.
 */
@Composable
internal fun HomeTaskList(fragment: HomeFragment) {
    val state by fragment.viewModel.state.collectAsState()
    val phoneNumber by fragment.viewModel.selectedPhoneNumber.collectAsState()
    // As InboxTaskListPresenter: the tab's filters (TaskFilterMapper), for the selected inbox.
    val inboxId = phoneNumber?.id ?: return
    val filter = TaskFilterMapper.buildTaskQuery(state.taskFilters, Clock.System).copy(phoneChannelIds = listOf(inboxId))
    var reloads by remember { mutableIntStateOf(0) }
    Column {
        NewTaskButton(fragment.apolloClient, inboxId) { reloads++ }
        // A tap opens the inbox task pager at that task, over the same filter (AppDeepLinks.taskListUri).
        TaskRows(rememberTaskPages(fragment.apolloClient, filter, reloads)) { taskId ->
            fragment.requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(AppDeepLinks.taskListUri("task-pager", taskId, null, null, filter.toTaskPagerFilter()).toUri())
        }
    }
}
