package com.telmelia.di

import androidx.compose.foundation.layout.Column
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
import unnamed.LoadTasksQuery
import unnamed.TaskFilterMapper

/**
 * The Circuit that GlobalTasksFragment (the drawer's Tasks) shows its [GlobalTaskListScreen]
 * through. The KMP GlobalTaskListPresenter (current user, overdue count, filters sheet, paging,
 * task actions) waits in src/pending, so the screen's presenter pages through the
 * workspace's tasks under the list's starting filters (TaskFilters(): to do, as
 * GlobalTaskListPresenter starts) from the server, and its UI lists them by title under the create
 * button (NewTaskButton; the pages load again after a create); a tap opens the global task pager at the task, over the list's filter.
 */
internal fun tasksCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is GlobalTaskListScreen) {
            presenterOf {
                val filter = remember { TaskFilterMapper.buildTaskQuery(TaskFilters(), Clock.System) }
                var reloads by remember { mutableIntStateOf(0) }
                GlobalTaskPageState(rememberTaskPages(apolloClient, filter, reloads), { reloads++ }) { navigator.goTo(GlobalTaskPagerScreen(it, null, null, filter.toTaskPagerFilter())) }
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is GlobalTaskListScreen) ui<GlobalTaskPageState> { state, _ ->
            Column {
                NewTaskButton(apolloClient, null, onCreated = state.onCreated)
                TaskRows(state.tasks, state.onTaskClick)
            }
        } else null
    }
    .build()

internal class GlobalTaskPageState(
    val tasks: LazyPagingItems<LoadTasksQuery.Node>,
    val onCreated: () -> Unit,
    val onTaskClick: (String) -> Unit,
) : CircuitUiState
