package com.telmelia.di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.telmelia.featurev2.tasklist.TaskList
import unnamed.TaskQuickFilterChips
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.apollographql.apollo.ApolloClient
import androidx.paging.compose.LazyPagingItems
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskRows
import com.telmelia.featurev2.tasklist.rememberTaskPages
import com.telmelia.featurev2.taskcreate.NewTaskButton
import com.telmelia.navigation.GlobalTaskListScreen
import com.telmelia.navigation.GlobalTaskPagerScreen
import com.telmelia.featurev2.tasklist.toTaskPagerFilter
import kotlin.time.Clock
import unnamed.TaskListItem
import unnamed.TaskFilterMapper

/**
 * The Circuit that GlobalTasksFragment (the drawer's Tasks) shows its [GlobalTaskListScreen]
 * through. The KMP GlobalTaskListPresenter (current user, overdue count, filters sheet, paging,
 * task actions) waits in src/pending, so the screen's presenter keeps the list's filters as
 * GlobalTaskListPresenter does (saved, starting at TaskFilters(): to do) and pages through the
 * workspace's tasks under them from the server; its UI shows the quick filters (to do, completed,
 * time sensitive, assigned to me: TaskFilters.withQuickFilter; "assigned to me" needs the current
 * user, whose producer CurrentTaskFilterUserStateProducer waits, so it changes nothing yet) and
 * lists the tasks by title under the create button (NewTaskButton; the pages load again after a
 * create); a tap opens the global task pager at the task, over the list's filter.
 */
internal fun tasksCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is GlobalTaskListScreen) {
            presenterOf {
                var taskFilters by rememberSaveable { mutableStateOf(TaskFilters()) }
                val filter = remember(taskFilters) { TaskFilterMapper.buildTaskQuery(taskFilters, Clock.System) }
                var reloads by remember { mutableIntStateOf(0) }
                GlobalTaskPageState(
                    taskFilters.selectedStatus,
                    { quickFilter -> taskFilters = taskFilters.withQuickFilter(quickFilter, null) },
                    rememberTaskPages(apolloClient, filter, reloads),
                    { reloads++ },
                ) { navigator.goTo(GlobalTaskPagerScreen(it, null, null, filter.toTaskPagerFilter())) }
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is GlobalTaskListScreen) ui<GlobalTaskPageState> { state, _ ->
            Column {
                Row { TaskQuickFilterChips(state.selectedStatus, state.onQuickFilter) }
                NewTaskButton(apolloClient, null, onCreated = state.onCreated)
                TaskRows(state.tasks, state.onTaskClick)
            }
        } else null
    }
    .build()

internal class GlobalTaskPageState(
    val selectedStatus: TaskList.QuickFilter,
    val onQuickFilter: (TaskList.QuickFilter) -> Unit,
    val tasks: LazyPagingItems<TaskListItem>,
    val onCreated: () -> Unit,
    val onTaskClick: (String) -> Unit,
) : CircuitUiState
