package com.telmelia.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.retained.rememberRetained
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.screen.Screen
import com.slack.circuit.runtime.ui.ui
import com.telmelia.featurev2.taskcreate.NewTaskButton
import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer
import com.telmelia.R
import com.telmelia.featurev2.tasklist.GlobalTaskListPresenter
import com.telmelia.featurev2.tasklist.TaskList
import com.telmelia.featurev2.tasklist.TaskListEvent
import com.telmelia.featurev2.tasklist.TaskListStateProducer
import com.telmelia.featurev2.tasklist.TaskRowItem
import com.telmelia.featurev2.tasklist.data.LoadMyOverdueTaskCount
import com.telmelia.featurev2.tasklist.data.TaskQueryOperation
import com.telmelia.featurev2.tasklist.filters.TaskFiltersEvent
import com.telmelia.featurev2.tasklist.filters.TaskFiltersStateProducer
import com.telmelia.featurev2.tasklist.filters.TaskListState as TaskFiltersState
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
 * by title; a tap opens the global task pager at the task, over the list's filter. Its more-filters
 * chip opens the task filters sheet (TaskFiltersStateProducer, on the list's filters): a status or
 * the time-sensitive flag chosen there applies to the list with the sheet's done button.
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
                // The list and its filters sheet read the same current user and selected assignee.
                val userProducer = CurrentTaskFilterUserStateProducer(workspaceManager, TaskQueryOperation(apolloClient, dispatchers, 1))
                val filtersProducer = TaskFiltersStateProducer(userProducer)
                val presenter = GlobalTaskListPresenter(
                    navigator,
                    stateProducer(),
                    userProducer,
                    TaskCountSharedFlow(LoadMyOverdueTaskCount(apolloClient, dispatchers, workspaceManager), workspaceManager, applicationScope),
                    TaskQueryOperation(apolloClient, dispatchers, 0),
                    UnitEventChannel(),
                    Clock.System,
                )
                presenterOf {
                    val state = presenter.present()
                    val filter = TaskFilterMapper.buildTaskQuery(state.state.selectedFilters, Clock.System)
                    var showFilters by rememberRetained { mutableStateOf(false) }
                    val filters = if (showFilters) {
                        filtersProducer.produce(
                            navigator,
                            emptyList(),
                            state.state.selectedFilters,
                            onApply = { applied ->
                                state.state.onApplyFilters(applied)
                                showFilters = false
                            },
                            onFiltersChanged = {},
                            onNavigate = { picker -> navigator.goTo(picker as Screen) },
                        )
                    } else {
                        null
                    }
                    GlobalTaskPageState(state, filters, { showFilters = true }) { navigator.goTo(GlobalTaskPagerScreen(it, null, null, filter.toTaskPagerFilter())) }
                }
            } else {
                null
            }
        }
        .addUiFactory { screen, _ ->
            if (screen is GlobalTaskListScreen) ui<GlobalTaskPageState> { page, _ ->
                val state = page.list.state
                val filters = page.filters
                if (filters != null) {
                    TaskFiltersSheet(filters)
                } else Column {
                    Row {
                        TaskQuickFilterChips(state.quickFilter) { quickFilter ->
                            state.onApplyFilters(state.selectedFilters.withQuickFilter(quickFilter, null))
                        }
                        FilterChip(
                            selected = state.selectedFilters.hasActiveFilters(),
                            onClick = page.onShowFilters,
                            label = { Text(stringResource(R.string.task_filter_more_filters)) },
                        )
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

/**
 * The global task list's screen, its filters sheet while open, what opens the sheet and where a
 * tapped task goes.
 */
internal class GlobalTaskPageState(
    val list: GlobalTaskListUiState,
    val filters: TaskFiltersState?,
    val onShowFilters: () -> Unit,
    val onTaskClick: (String) -> Unit,
) : CircuitUiState

/**
 * The task filters sheet: the status (to do or completed) and the time-sensitive flag, each
 * changing the filters shown; done applies them, clear goes back to those the sheet opened with.
 */
@androidx.compose.runtime.Composable
private fun TaskFiltersSheet(state: TaskFiltersState) {
    Column {
        Text(stringResource(R.string.filters))
        Row {
            for (status in listOf(TaskList.QuickFilter.ToDo, TaskList.QuickFilter.Completed)) {
                FilterChip(
                    selected = state.selectedStatus == status,
                    onClick = { state.eventSink(TaskFiltersEvent.FiltersChanged(state.filters.copy(selectedStatus = status))) },
                    label = { Text(stringResource(if (status == TaskList.QuickFilter.ToDo) R.string.task_filter_todo else R.string.task_filter_completed)) },
                )
            }
            FilterChip(
                selected = state.isTimeSensitive,
                onClick = { state.eventSink(TaskFiltersEvent.FiltersChanged(state.filters.copy(isTimeSensitive = !state.isTimeSensitive))) },
                label = { Text(stringResource(R.string.task_filter_time_sensitive)) },
            )
        }
        Row {
            TextButton(onClick = { state.eventSink(TaskFiltersEvent.ResetClicked) }) { Text(stringResource(R.string.clear_filters)) }
            Button(onClick = { state.eventSink(TaskFiltersEvent.ApplyClicked) }) { Text(stringResource(R.string.done)) }
        }
    }
}
