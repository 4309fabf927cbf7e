package com.telmelia.featurev2.taskdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.graphql.operation.executeOperation
import com.telmelia.featurev2.taskhistory.data.loadVerbStrings
import com.telmelia.featurev2.taskhistory.data.toTaskHistoryEntry
import com.telmelia.navigation.TaskDetailScreen
import com.telmelia.navigation.ConversationTaskListScreen
import com.telmelia.navigation.GlobalTaskDetailScreen
import com.telmelia.navigation.GlobalTaskPagerScreen
import com.telmelia.navigation.InboxTaskDetailScreen
import com.telmelia.navigation.InboxTaskPagerScreen
import com.telmelia.navigation.TaskPagerScreen
import com.telmelia.featurev2.tasklist.TaskRows
import com.telmelia.featurev2.tasklist.rememberTaskPages
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.compose.foundation.lazy.LazyColumn
import com.telmelia.featurev2.tasklist.toTaskListFilter
import com.telmelia.featurev2.tasklist.toTaskPagerFilter
import com.slack.circuit.foundation.NavEvent
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import unnamed.LoadTasksQuery
import unnamed.TaskListFilter
import unnamed.PhoneNumberEntity
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.collectAsState
import com.telmelia.navigation.TaskHistoryScreen
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import unnamed.ItemState
import unnamed.LoadTaskHistoryQuery
import unnamed.LoadTaskQuery
import unnamed.TaskChangeDueDateInput
import unnamed.TaskParams
import unnamed.TaskParams2
import unnamed.TaskParams3
import unnamed.TaskUserParams
import unnamed.TaskUserParams2
import unnamed.UpdateTaskParams

/**
 * The Circuit that TaskDetailFragment, the task pagers (GlobalTaskPagerFragment,
 * InboxTaskPagerFragment) and a conversation's task list (ConversationTaskListFragment) show their
 * screens through. The KMP task screen
 * (TaskDetailStateProducer, TaskDetailUiKt: title and description editing, pickers, flash messages;
 * the pager's TaskPagerStateProducer) waits in src/pending on its circuit, tracing and picker helpers, so the screen's
 * presenter loads the task (GraphQL LoadTask) and runs the program's TaskMutation operations:
 * change its title and description, complete or reopen it, assign it to the signed-in user or unassign it (the phone user picker
 * waits), set its due date to one of the due-date picker's presets (loadDatePresets: tomorrow, in
 * 2 or 3 days, in a week; the day's end, a guess, as the picker's default time stands nowhere) or
 * remove it, each followed by loading the task again; delete it (then it leaves with
 * [TaskDetail.DeletedResult], as the KMP screen's deleteTask resolves its session). Its history
 * (TaskHistoryScreen) is the task's event log (GraphQL LoadTaskHistory), page by page.
 */
internal fun taskDetailCircuit(apolloClient: ApolloClient, selectedInbox: Flow<PhoneNumberEntity?>): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is TaskDetailScreen) {
            presenterOf {
                val scope = rememberCoroutineScope()
                var loads by remember { mutableIntStateOf(0) }
                val data by produceState<LoadTaskQuery.Data?>(null, loads) {
                    value = apolloClient.query(LoadTaskQuery(screen.taskId)).execute().data
                }
                val task = data?.task
                TaskDetailUiState(task) { event ->
                    scope.launch {
                        suspend fun run(operation: TaskMutation, input: Any) = executeOperation(operation, input).onSuccess { loads++ }
                        when (event) {
                            // The task's status decides: an open task is completed, a completed one reopened.
                            TaskDetailEvent.ToggleCompletion -> {
                                val completed = task?.isCompleted ?: return@launch
                                val operation = if (completed) TaskMutation.ReopenTask(apolloClient, scope) else TaskMutation.CompleteTask(apolloClient, scope)
                                run(operation, TaskParams2(screen.taskId))
                            }
                            TaskDetailEvent.AssignToMe -> run(TaskMutation.AssignTaskToUser(apolloClient, scope), TaskUserParams(screen.taskId, data?.me?.id ?: return@launch))
                            TaskDetailEvent.Unassign -> {
                                val assignee = task?.assignedTo ?: return@launch
                                run(TaskMutation.UnassignTaskFromUser(apolloClient, scope), TaskUserParams2(screen.taskId, assignee.id))
                            }
                            is TaskDetailEvent.DueIn -> {
                                val day = Clock.System.todayIn(TimeZone.currentSystemDefault()).plus(event.days, DateTimeUnit.DAY)
                                val dueDate = LocalDateTime(day, LocalTime(23, 59, 59, 999_999_999)).toInstant(TimeZone.currentSystemDefault())
                                run(TaskMutation.ChangeTaskDueDate(apolloClient, scope), TaskChangeDueDateInput(screen.taskId, dueDate))
                            }
                            TaskDetailEvent.RemoveDueDate -> run(TaskMutation.RemoveTaskDueDate(apolloClient, scope), TaskParams(screen.taskId))
                            is TaskDetailEvent.UpdateInfo ->
                                run(TaskMutation.UpdateTaskInfo(apolloClient, scope), UpdateTaskParams(screen.taskId, event.title, event.description))
                            TaskDetailEvent.Delete -> executeOperation(TaskMutation.DeleteTask(apolloClient, scope), TaskParams3(screen.taskId))
                                .onSuccess { navigator.pop(TaskDetail.DeletedResult(screen.taskId)) }
                        }
                    }
                }
            }
        } else if (screen is TaskHistoryScreen) {
            // The history page by page over AndroidX Paging (as TaskHistoryPagingSource, which
            // waits on the paging base: the limit and the cursor after, the next cursor while the
            // server reports more), each event as toTaskHistoryEntry words it.
            presenterOf {
                val context = LocalContext.current
                val entries = remember(screen.taskId) {
                    Pager(PagingConfig(pageSize = 50, initialLoadSize = 50)) {
                        object : PagingSource<String, ItemState>() {
                            override suspend fun load(params: LoadParams<String>): LoadResult<String, ItemState> {
                                val verbs = loadVerbStrings(context)
                                val query = LoadTaskHistoryQuery(screen.taskId, Optional.present(params.loadSize), Optional.presentIfNotNull(params.key))
                                val log = apolloClient.query(query).execute().data?.task?.eventLog ?: return LoadResult.Page(emptyList(), null, null)
                                return LoadResult.Page(log.edges.mapNotNull { it.toTaskHistoryEntry(context, verbs) }, null, log.endCursor.takeIf { log.hasNextPage })
                            }

                            override fun getRefreshKey(state: PagingState<String, ItemState>): String? = null
                        }
                    }.flow
                }.collectAsLazyPagingItems()
                TaskHistoryUiState(entries)
            }
        } else if (screen is GlobalTaskPagerScreen || screen is InboxTaskPagerScreen) {
            // The pager's tasks: the list it was opened from (the same filter), page by page (50,
            // as TaskPagerStateProducer's PageSettings; showing a task near the loaded end loads
            // the next page), each a task screen, less the ones deleted here (as
            // TaskPagerStateProducer's deleted ids); it opens at the initial task.
            presenterOf {
                val filter = if (screen is GlobalTaskPagerScreen) screen.filter else (screen as InboxTaskPagerScreen).filter
                val tasks = rememberTaskPages(apolloClient, filter.toTaskListFilter())
                var deletedIds by remember { mutableStateOf(emptySet<String>()) }
                val loaded = tasks.itemSnapshotList.items.map { it.id }
                val pages = loaded.filter { it !in deletedIds }
                    .map { if (screen is GlobalTaskPagerScreen) GlobalTaskDetailScreen(it) else InboxTaskDetailScreen(it) }
                TaskPagerUiState(pages, pages.indexOfFirst { it.taskId == (screen as TaskPagerScreen).initialTaskId }.coerceAtLeast(0), { tasks[loaded.indexOf(pages[it].taskId)] }) { deletedIds += it }
            }
        } else if (screen is ConversationTaskListScreen) {
            // The conversation's tasks (ConversationTaskListPresenter's filter: the inbox and the
            // conversation; its TaskListStateProducer waits), a tap opens the inbox pager over them.
            presenterOf {
                val inboxId = selectedInbox.collectAsState(null).value?.id
                val filter = TaskListFilter(listOfNotNull(inboxId), null, null, screen.conversationId, null, null)
                ConversationTaskListUiState(rememberTaskPages(apolloClient, filter)) { id ->
                    navigator.goTo(InboxTaskPagerScreen(id, null, null, filter.toTaskPagerFilter()))
                }
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        when (screen) {
            is TaskDetailScreen -> ui<TaskDetailUiState> { state, _ -> TaskDetailContent(state) }
            is TaskHistoryScreen -> ui<TaskHistoryUiState> { state, _ ->
                LazyColumn {
                    items(state.entries.itemCount) { index ->
                        state.entries[index]?.let { Text("${it.actorName} ${it.verb} · ${it.timestamp}") }
                    }
                }
            }
            is GlobalTaskPagerScreen, is InboxTaskPagerScreen -> ui<TaskPagerUiState> { state, _ ->
                if (state.pages.isNotEmpty()) {
                    val pagerState = rememberPagerState(state.initialPage) { state.pages.size }
                    HorizontalPager(pagerState, key = { state.pages[it].taskId }) { page ->
                        state.onShown(page)
                        val task = state.pages[page]
                        // A task deleted on its page leaves the pager.
                        CircuitContent(task, onNavEvent = { event ->
                            ((event as? NavEvent.Pop)?.result as? TaskDetail.DeletedResult)?.let { state.onDeleted(it.taskId) }
                        })
                    }
                }
            }
            is ConversationTaskListScreen -> ui<ConversationTaskListUiState> { state, _ -> TaskRows(state.tasks, state.onTaskClick) }
            else -> null
        }
    }
    .build()

internal class TaskPagerUiState(val pages: List<TaskDetailScreen>, val initialPage: Int, val onShown: (Int) -> Unit, val onDeleted: (String) -> Unit) : CircuitUiState

internal class ConversationTaskListUiState(val tasks: LazyPagingItems<LoadTasksQuery.Node>, val onTaskClick: (String) -> Unit) : CircuitUiState

internal sealed interface TaskDetailEvent {
    data object ToggleCompletion : TaskDetailEvent
    data object Delete : TaskDetailEvent
    data object AssignToMe : TaskDetailEvent
    data object Unassign : TaskDetailEvent
    data class DueIn(val days: Int) : TaskDetailEvent
    data object RemoveDueDate : TaskDetailEvent
    data class UpdateInfo(val title: String, val description: String) : TaskDetailEvent
}

/** The due-date picker's day presets (loadDatePresets' tomorrow, in_2_days, in_3_days, in_a_week). */
private val dueDatePresets = listOf("Tomorrow" to 1, "In 2 days" to 2, "In 3 days" to 3, "In a week" to 7)

internal class TaskHistoryUiState(val entries: LazyPagingItems<ItemState>) : CircuitUiState

internal class TaskDetailUiState(val task: LoadTaskQuery.Task?, val eventSink: (TaskDetailEvent) -> Unit) : CircuitUiState

/** The task's title and description (with their editor), inbox, assignee and due date with their actions, and its other actions. */
@androidx.compose.runtime.Composable
private fun TaskDetailContent(state: TaskDetailUiState) {
    val task = state.task ?: return
    Column {
        Text(task.title.orEmpty())
        task.description?.let { Text(it) }
        // Editing the title and description (the KMP screen's draft, TaskDraftSyncAction, saves as one edits).
        var draft by remember(task) { mutableStateOf<Pair<String, String>?>(null) }
        val editing = draft
        if (editing == null) {
            Button(onClick = { draft = task.title.orEmpty() to task.description.orEmpty() }) { Text("Edit") }
        } else {
            TextField(editing.first, onValueChange = { draft = it to editing.second })
            TextField(editing.second, onValueChange = { draft = editing.first to it })
            Button(onClick = { state.eventSink(TaskDetailEvent.UpdateInfo(editing.first, editing.second)) }) { Text("Save") }
        }
        task.phoneChannel?.name?.let { Text(it) }
        val assignee = task.assignedTo
        if (assignee != null) {
            Text(assignee.displayName)
            Button(onClick = { state.eventSink(TaskDetailEvent.Unassign) }) { Text("Unassign") }
        } else {
            Button(onClick = { state.eventSink(TaskDetailEvent.AssignToMe) }) { Text("Assign to me") }
        }
        task.dueDate?.let {
            Text("Due $it")
            Button(onClick = { state.eventSink(TaskDetailEvent.RemoveDueDate) }) { Text("Remove due date") }
        }
        for ((label, days) in dueDatePresets) {
            Button(onClick = { state.eventSink(TaskDetailEvent.DueIn(days)) }) { Text(label) }
        }
        Button(onClick = { state.eventSink(TaskDetailEvent.ToggleCompletion) }) { Text(if (task.isCompleted) "Reopen" else "Complete") }
        Button(onClick = { state.eventSink(TaskDetailEvent.Delete) }) { Text("Delete") }
        // The history opens under the task (the KMP screen shows it in a bottom sheet, showHistory).
        var history by remember { mutableStateOf(false) }
        Button(onClick = { history = !history }) { Text("History") }
        if (history) CircuitContent(TaskHistoryScreen(task.id))
    }
}
