package com.telmelia.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.R
import com.telmelia.featurev2.taskcreate.NewTaskButton
import com.telmelia.featurev2.tasklist.TaskListEvent
import com.telmelia.featurev2.tasklist.TaskRowItem
import com.telmelia.navigation.InboxTaskListScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.navigateSafely
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.TaskListState

/**
 * The Home tab's tasks tab (HomeFragmentLambda's tasks slot): the state of [InboxTaskListScreen]'s
 * presenter, which the fragment's screenFlowFactory builds for the tab's navigator and the Home
 * filters (InboxTaskListPresenter: the selected inbox's tasks, page by page from the server), drawn
 * as the tasks by title with the create button (a created task loads the list again). A tap sends
 * the state's OpenTask; a screen the presenter goes to opens in the app's graph.
 */
@Composable
internal fun HomeTaskList(fragment: HomeFragment) {
    val phoneNumber by fragment.viewModel.selectedPhoneNumber.collectAsState()
    val navigator = remember(fragment) {
        object : Navigator {
            override fun goTo(screen: Screen) {
                if (screen is LegacyScreen) fragment.lifecycle.coroutineScope.launch {
                    fragment.requireActivity().findNavController(R.id.app_fragment_host).navigateSafely(fragment.appDeepLinks, screen)
                }
            }

            override fun pop(result: PopResult?): Screen? = null

            override fun peek(): Screen = InboxTaskListScreen

            override fun peekBackStack(): ImmutableList<Screen> = persistentListOf(InboxTaskListScreen)

            override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> =
                persistentListOf(InboxTaskListScreen)
        }
    }
    val presenter = remember(navigator) {
        fragment.screenFlowFactory.screenFactory.invoke(navigator, fragment.viewModel.state.map { it.taskFilters }) as Presenter<*>
    }
    val state = presenter.present() as TaskListState
    Column {
        NewTaskButton(fragment.apolloClient, phoneNumber?.id) { state.eventSink(TaskListEvent.Refresh) }
        val tasks = state.tasks.pages
        LazyColumn {
            items(tasks.itemCount) { index ->
                val row = tasks[index] as? TaskRowItem ?: return@items
                ListItem(headlineContent = { Text(row.task.title.orEmpty()) }, modifier = Modifier.clickable { state.eventSink(TaskListEvent.OpenTask(row.task.id)) })
            }
        }
    }
}
