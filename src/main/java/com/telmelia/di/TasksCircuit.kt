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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.foundation.NavEvent
import com.slack.circuit.retained.rememberRetained
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import com.slack.circuit.runtime.ui.ui
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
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
import com.telmelia.featurev2.tasklist.filters.TaskFilterProperty
import com.telmelia.featurev2.tasklist.filters.TaskFiltersEvent
import com.telmelia.featurev2.tasklist.filters.TaskFiltersStateProducer
import com.telmelia.featurev2.tasklist.filters.TaskListState as TaskFiltersState
import com.telmelia.featurev2.tasklist.filters.picker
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
import unnamed.Inbox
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
 * chip opens the task filters sheet (TaskFiltersStateProducer, on the list's filters, offering the
 * inbox, conversation, assignee and due date filters): a status or the time-sensitive flag chosen
 * there, or the inboxes or assignee picked in the picker a filter opens (the inbox picker or the
 * phone user picker, shown through [pickerCircuit]), applies to the list with the sheet's done button.
 */
internal fun tasksCircuit(
    apolloClient: ApolloClient,
    workspaceManager: WorkspaceManager,
    clipboard: ClipboardHelper,
    pickerCircuit: Circuit,
): Circuit {
    val dispatchers = OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    val applicationScope = ApplicationScope(SupervisorCoroutineScope)
    return Circuit.Builder()
        .addPresenterFactory { screen, navigator, _ ->
            if (screen is GlobalTaskListScreen) {
                // The list and its filters sheet read the same current user and selected assignee.
                val userProducer = CurrentTaskFilterUserStateProducer(workspaceManager, TaskQueryOperation(apolloClient, dispatchers, 1))
                val filtersProducer = TaskFiltersStateProducer(userProducer)
                val presenter = GlobalTaskListPresenter(
                    navigator,
                    taskListStateProducer(apolloClient, clipboard, dispatchers, applicationScope),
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
                    var picker by rememberRetained { mutableStateOf<Screen?>(null) }
                    val filters = if (showFilters) {
                        filtersProducer.produce(
                            navigator,
                            listOf(TaskFilterProperty.Inbox, TaskFilterProperty.Conversation, TaskFilterProperty.Assignee, TaskFilterProperty.DueDate),
                            state.state.selectedFilters,
                            onApply = { applied ->
                                state.state.onApplyFilters(applied)
                                showFilters = false
                            },
                            onFiltersChanged = {},
                            onNavigate = { screen -> picker = screen as Screen },
                        )
                    } else {
                        null
                    }
                    // The picker's result changes the sheet's filters: the picked assignee (none when
                    // none is selected) or the picked inboxes.
                    val onPicked = { result: PopResult? ->
                        picker = null
                        filters?.eventSink?.invoke(TaskFiltersEvent.PickerDismissed)
                        val changed = when (result) {
                            is PhoneUserPicker.Result -> filters?.filters?.copy(assignee = result.selectedUsers.firstOrNull())
                            is InboxPicker.Result -> filters?.filters?.copy(inboxes = result.selectedInboxes.mapTo(linkedSetOf()) { Inbox(it.id, it.name, it.symbol, it.phoneNumber) })
                            else -> null
                        }
                        if (changed != null) filters?.eventSink?.invoke(TaskFiltersEvent.FiltersChanged(changed))
                    }
                    GlobalTaskPageState(state, filters, picker, { showFilters = true }, onPicked) { navigator.goTo(GlobalTaskPagerScreen(it, null, null, filter.toTaskPagerFilter())) }
                }
            } else {
                null
            }
        }
        .addUiFactory { screen, _ ->
            if (screen is GlobalTaskListScreen) ui<GlobalTaskPageState> { page, _ ->
                val state = page.list.state
                val filters = page.filters
                val picker = page.picker
                if (filters != null && picker != null) {
                    // One handler for the picker's whole stay, so its presenter stays the same.
                    val onPicked by rememberUpdatedState(page.onPicked)
                    val onNavEvent: (NavEvent) -> Unit = remember(picker) { { event -> onPicked((event as? NavEvent.Pop)?.result) } }
                    CircuitCompositionLocals(pickerCircuit) { CircuitContent(picker, onNavEvent = onNavEvent) }
                } else if (filters != null) {
                    TaskFiltersSheet(filters)
                } else Column {
                    Row {
                        TaskQuickFilterChips(state.quickFilter) { quickFilter ->
                            state.onApplyFilters(state.selectedFilters.withQuickFilter(quickFilter, state.currentUser))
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
 * The global task list's screen, its filters sheet while open and the picker the sheet opened,
 * what opens the sheet, where the picker's result goes and where a tapped task goes.
 */
internal class GlobalTaskPageState(
    val list: GlobalTaskListUiState,
    val filters: TaskFiltersState?,
    val picker: Screen?,
    val onShowFilters: () -> Unit,
    val onPicked: (PopResult?) -> Unit,
    val onTaskClick: (String) -> Unit,
) : CircuitUiState

/**
 * The task filters sheet: the status (to do or completed) and the time-sensitive flag, each
 * changing the filters shown, and the filters it offers, each with its value (or any) opening its
 * picker; done applies them, clear goes back to those the sheet opened with.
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
        for (property in state.availableProperties) {
            val (label, value) = when (property) {
                TaskFilterProperty.Inbox -> R.string.task_more_filters_inbox_label to state.inboxesText
                TaskFilterProperty.Conversation -> R.string.task_more_filters_conversation_label to state.conversation?.label
                TaskFilterProperty.Assignee -> R.string.task_more_filters_assignee_label to state.assignee?.displayName
                TaskFilterProperty.DueDate -> R.string.task_more_filters_due_date_label to when (val due = state.dueDateSelection) {
                    is DatePicker.Selection.Single -> due.date.toString()
                    is DatePicker.Selection.Range -> "${due.start} \u2013 ${due.endInclusive}"
                    null -> null
                }
            }
            val picker = property.picker
            ListItem(
                headlineContent = { Text(stringResource(label)) },
                supportingContent = { Text(value ?: stringResource(R.string.task_more_filters_any)) },
                modifier = if (picker == null) Modifier else Modifier.clickable { state.eventSink(TaskFiltersEvent.PickerRequested(picker)) },
            )
        }
        Row {
            TextButton(onClick = { state.eventSink(TaskFiltersEvent.ResetClicked) }) { Text(stringResource(R.string.clear_filters)) }
            Button(onClick = { state.eventSink(TaskFiltersEvent.ApplyClicked) }) { Text(stringResource(R.string.done)) }
        }
    }
}

/**
 * A task list's state producer: the tasks page by page from the server (GraphQL LoadTasks) and the
 * task list's mutations, in the order the producer takes them.
 */
internal fun taskListStateProducer(
    apolloClient: ApolloClient,
    clipboard: ClipboardHelper,
    dispatchers: OperationContext2,
    applicationScope: ApplicationScope,
) = TaskListStateProducer(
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
