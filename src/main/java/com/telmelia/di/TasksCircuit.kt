package com.telmelia.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.featurev2.taskcreate.NewTaskButton
import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer
import com.telmelia.featurev2.tasklist.GlobalTaskListPresenter
import com.telmelia.featurev2.tasklist.TaskListEvent
import com.telmelia.featurev2.tasklist.TaskListStateProducer
import com.telmelia.featurev2.tasklist.TaskRowItem
import com.telmelia.featurev2.tasklist.data.LoadMyOverdueTaskCount
import com.telmelia.featurev2.tasklist.data.TaskQueryOperation
import com.telmelia.featurev2.tasklist.taskPagingSource
import com.telmelia.featurev2.tasklist.toTaskPagerFilter
import com.telmelia.identity.workspace.WorkspaceManager
import com.telmelia.navigation.GlobalTaskListScreen
import com.telmelia.navigation.GlobalTaskPagerScreen
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import unnamed.ApplicationScope
import unnamed.ClipboardHelper
import unnamed.GlobalTaskListUiState
import unnamed.OperationContext2
import unnamed.SupervisorCoroutineScope
import unnamed.TaskCountSharedFlow
import unnamed.TaskFilterMapper
import unnamed.TaskQuickFilterChips
import unnamed.UnitEventChannel

/**
 * The Circuit that GlobalTasksFragment (the drawer's Tasks) shows its [GlobalTaskListScreen]
 * through: GlobalTaskListPresenter over TaskListStateProducer (the tasks page by page from the
 * server, GraphQL LoadTasks), the user to filter by (CurrentTaskFilterUserStateProducer), the
 * overdue count and the "N of M" count (TaskCount). Its UI shows the quick filters (to do,
 * completed, time sensitive, assigned to me: TaskFilters.withQuickFilter, applied through the
 * state's onApplyFilters), the create button (a created task loads the pages again) and the tasks
 * by title; a tap opens the global task pager at the task, over the list's filter.
 */
internal fun tasksCircuit(
    apolloClient: ApolloClient,
    workspaceManager: WorkspaceManager,
    clipboard: ClipboardHelper,
): Circuit {
    val dispatchers = OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    val applicationScope = ApplicationScope(SupervisorCoroutineScope)
    // The task list's mutations in the order the producer takes them.
    fun stateProducer() = TaskListStateProducer(
        dispatchers,
        TaskMutation.CompleteTask(apolloClient, applicationScope),
        TaskMutation.ReopenTask(apolloClient, applicationScope),
        TaskMutation.DeleteTask(apolloClient, applicationScope),
        TaskMutation.AssignTaskToUser(apolloClient, applicationScope),
        TaskMutation.UnassignTaskFromUser(apolloClient, applicationScope),
        TaskMutation.ChangeTaskDueDate(apolloClient, applicationScope),
        TaskMutation.RemoveTaskDueDate(apolloClient, applicationScope),
        clipboard,
        "quo://",
        UnitEventChannel(),
    ) { query -> taskPagingSource(apolloClient, query) }
    return Circuit.Builder()
        .addPresenterFactory { screen, navigator, _ ->
            if (screen is GlobalTaskListScreen) {
                val presenter = GlobalTaskListPresenter(
                    navigator,
                    stateProducer(),
                    CurrentTaskFilterUserStateProducer(workspaceManager, TaskQueryOperation(apolloClient, dispatchers, 1)),
                    TaskCountSharedFlow(LoadMyOverdueTaskCount(apolloClient, dispatchers, workspaceManager), workspaceManager, applicationScope),
                    TaskQueryOperation(apolloClient, dispatchers, 0),
                    UnitEventChannel(),
                    Clock.System,
                )
                presenterOf {
                    val state = presenter.present()
                    val filter = TaskFilterMapper.buildTaskQuery(state.state.selectedFilters, Clock.System)
                    GlobalTaskPageState(state) { navigator.goTo(GlobalTaskPagerScreen(it, null, null, filter.toTaskPagerFilter())) }
                }
            } else {
                null
            }
        }
        .addUiFactory { screen, _ ->
            if (screen is GlobalTaskListScreen) ui<GlobalTaskPageState> { page, _ ->
                val state = page.list.state
                Column {
                    Row {
                        TaskQuickFilterChips(state.quickFilter) { quickFilter ->
                            state.onApplyFilters(state.selectedFilters.withQuickFilter(quickFilter, null))
                        }
                    }
                    NewTaskButton(apolloClient, null, onCreated = { state.eventSink(TaskListEvent.Refresh) })
                    val tasks = state.tasks.pages
                    LazyColumn {
                        items(tasks.itemCount) { index ->
                            val row = tasks[index] as? TaskRowItem ?: return@items
                            ListItem(headlineContent = { Text(row.task.title.orEmpty()) }, modifier = Modifier.clickable { page.onTaskClick(row.task.id) })
                        }
                    }
                }
            } else null
        }
        .build()
}

/** The global task list's screen and where a tapped task goes. */
internal class GlobalTaskPageState(val list: GlobalTaskListUiState, val onTaskClick: (String) -> Unit) : CircuitUiState
