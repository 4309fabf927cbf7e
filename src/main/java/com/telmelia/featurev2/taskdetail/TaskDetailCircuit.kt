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
import unnamed.ApplicationScope
import unnamed.TaskListItem
import unnamed.TaskListFilter
import unnamed.PhoneNumberEntity
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.navigation.TaskHistoryScreen
import kotlinx.coroutines.launch
import kotlin.time.Clock
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.presetToSelection
import com.telmelia.featurev2.datepicker.toInstant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import unnamed.ItemState
import unnamed.LoadTaskHistoryQuery
import unnamed.LoadTaskQuery
import unnamed.MeTaskData
import unnamed.TaskRecord
import unnamed.TaskChangeDueDateInput
import unnamed.TaskParams
import unnamed.TaskParams2
import unnamed.TaskParams3
import unnamed.TaskUserParams
import unnamed.TaskUserParams2
import unnamed.UpdateTaskParams
import unnamed.ConversationEntity
import unnamed.ServiceContext
import unnamed.TaskParams4
import unnamed.UpdateTaskPhoneChannelParams
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.InboxPickerEvent
import com.telmelia.featurev2.inboxpicker.InboxPickerPresenter
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import unnamed.BootstrapError
import unnamed.BootstrapSuccess
import unnamed.InboxPickerState2
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import kotlinx.coroutines.flow.flowOf
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.taskcreate.AssignButton
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerPresenter
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen
import com.telmelia.featurev2.phoneuserpicker.data.SearchPhoneUsersOperation
import com.telmelia.identity.workspace.WorkspaceManager
import unnamed.PickerEvent
import unnamed.PickerState
import unnamed.PickerStatus
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime

/**
 * The Circuit that TaskDetailFragment, the task pagers (GlobalTaskPagerFragment,
 * InboxTaskPagerFragment) and a conversation's task list (ConversationTaskListFragment) show their
 * screens through. The KMP task screen
 * (TaskDetailStateProducer, TaskDetailUiKt: title and description editing, pickers, flash messages;
 * the pager's TaskPagerStateProducer) waits in src/pending on its circuit, tracing and picker helpers, so the screen's
 * presenter loads the task (GraphQL LoadTask) and runs the program's TaskMutation operations:
 * change its title and description, complete or reopen it, assign it to the signed-in user or unassign it (the phone user picker
 * waits), set its due date to one of the due-date picker's presets (loadDatePresets: tomorrow, in
 * 2 or 3 days, in a week, or custom, a day picked in the date dialog; at the picker's default time
 * of day) or remove it, move it to another of the user's inboxes or take it out of its inbox (the inbox
 * picker, InboxPickerScreen over the user's inboxes from the server; HandleInboxPicker: a picked
 * inbox is ChangeInbox, none InboxCleared), link
 * it to one of its inbox's stored conversations (standing for the conversation picker,
 * HandleConversationPicker, which waits), assign it to a member picked in the phone user picker
 * (PhoneUserPickerPresenter over SearchPhoneUsersOperation: the members of the task's inbox), each
 * followed by loading the task again; delete it (then it leaves with
 * [TaskDetail.DeletedResult], as the KMP screen's deleteTask resolves its session). Its history
 * (TaskHistoryScreen) is the task's event log (GraphQL LoadTaskHistory), page by page.
 */
internal fun taskDetailCircuit(
    apolloClient: ApolloClient,
    selectedInbox: Flow<PhoneNumberEntity?>,
    inboxListQuery: () -> InboxListQuery,
    communicationLocalDataSource: CommunicationLocalDataSource,
    searchPhoneUsers: () -> SearchPhoneUsersOperation,
    workspaceManager: WorkspaceManager,
): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is TaskDetailScreen) {
            presenterOf {
                val scope = ApplicationScope(rememberCoroutineScope())
                var loads by remember { mutableIntStateOf(0) }
                val data by produceState<MeTaskData?>(null, loads) {
                    value = apolloClient.query(LoadTaskQuery(screen.taskId)).execute().data
                }
                val task = data?.task
                val inboxId = task?.phoneChannel?.id
                val conversations by remember(inboxId) {
                    if (inboxId == null) flowOf(emptyList()) else communicationLocalDataSource.observeConversations(
                        ServiceContext(ServiceContext.Operation.DBQuery, "TaskDetail_conversations"), inboxId, 50, 0)
                }.collectAsState(emptyList())
                TaskDetailUiState(task, conversations) { event ->
                    scope.launch {
                        suspend fun run(operation: TaskMutation, input: Any) = executeOperation(operation, input).onSuccess { loads++ }
                        when (event) {
                            // The task's status decides: an open task is completed, a completed one reopened.
                            TaskDetailEvent.ToggleCompletion -> {
                                val completed = task?.taskDetails?.isCompleted ?: return@launch
                                val operation = if (completed) TaskMutation.ReopenTask(apolloClient, scope) else TaskMutation.CompleteTask(apolloClient, scope)
                                run(operation, TaskParams2(screen.taskId))
                            }
                            // The phone user picker's pick (the KMP screen's showPhoneUserPicker result).
                            is TaskDetailEvent.AssignTo -> run(TaskMutation.AssignTaskToUser(apolloClient, scope), TaskUserParams(screen.taskId, event.userId))
                            TaskDetailEvent.AssignToMe -> run(TaskMutation.AssignTaskToUser(apolloClient, scope), TaskUserParams(screen.taskId, data?.me?.id ?: return@launch))
                            TaskDetailEvent.Unassign -> {
                                val assignee = task?.taskDetails?.assignedTo?.taskDetailAssignedUser ?: return@launch
                                run(TaskMutation.UnassignTaskFromUser(apolloClient, scope), TaskUserParams2(screen.taskId, assignee.id))
                            }
                            is TaskDetailEvent.DueIn -> run(TaskMutation.ChangeTaskDueDate(apolloClient, scope), TaskChangeDueDateInput(screen.taskId, dueDateIn(event.days)))
                            is TaskDetailEvent.DueOn -> run(TaskMutation.ChangeTaskDueDate(apolloClient, scope),
                                TaskChangeDueDateInput(screen.taskId, DatePicker.Selection.Single(event.date).toInstant(TimeZone.currentSystemDefault())))
                            TaskDetailEvent.RemoveDueDate -> run(TaskMutation.RemoveTaskDueDate(apolloClient, scope), TaskParams(screen.taskId))
                            // As UpdateTaskPhoneChannelAction sends a ChangeInbox; no inbox (InboxCleared) unlinks it.
                            is TaskDetailEvent.MoveToInbox -> {
                                val inbox = event.inbox
                                if (inbox == null) {
                                    run(TaskMutation.UnlinkTaskPhoneChannel(apolloClient, scope), TaskParams2(screen.taskId))
                                } else {
                                    run(TaskMutation.UpdateTaskPhoneChannel(apolloClient, scope),
                                        UpdateTaskPhoneChannelParams(screen.taskId, inbox.id, inbox.name, inbox.symbol))
                                }
                            }
                            // As LinkConversationOnInvoke sends a LinkConversation.
                            is TaskDetailEvent.LinkConversation ->
                                run(TaskMutation.LinkConversation(apolloClient, scope), TaskParams4(screen.taskId, event.conversationId))
                            is TaskDetailEvent.UpdateInfo ->
                                run(TaskMutation.UpdateTaskInfo(apolloClient, scope), UpdateTaskParams(screen.taskId, event.title, event.description))
                            TaskDetailEvent.Delete -> executeOperation(TaskMutation.DeleteTask(apolloClient, scope), TaskParams3(screen.taskId))
                                .onSuccess { navigator.pop(TaskDetail.DeletedResult(screen.taskId)) }
                        }
                    }
                }
            }
        } else if (screen is PhoneUserPickerScreen) {
            // The picker's presenter; Done gives back the selected users (the overlay's result).
            val picker = PhoneUserPickerPresenter(screen, navigator, searchPhoneUsers(), workspaceManager)
            presenterOf {
                val state = picker.present()
                PhoneUserPickerUiState(state) {
                    navigator.pop(PhoneUserPicker.Result(state.users.filter { it.id in state.selectedUserIds }.toSet()))
                }
            }
        } else if (screen is InboxPickerScreen) {
            // The picker closes with the picked inboxes (the overlay's result).
            InboxPickerPresenter(screen, navigator, inboxListQuery())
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
                                val response = apolloClient.query(query).execute()
                                val data = response.data ?: return LoadResult.Error(response.exception ?: IllegalStateException("Task history not loaded"))
                                val log = data.task?.eventLog ?: return LoadResult.Page(emptyList(), null, null)
                                return LoadResult.Page(log.edges.mapNotNull { it.toTaskHistoryEntry(context, verbs) }, null, log.pageInfo.pageInfo.endCursor.takeIf { log.pageInfo.pageInfo.hasNextPage })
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
            is PhoneUserPickerScreen -> ui<PhoneUserPickerUiState> { state, _ -> PhoneUserPickerContent(state) }
            is InboxPickerScreen -> ui<InboxPickerState2> { state, _ -> InboxPickerContent(state) }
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

internal class ConversationTaskListUiState(val tasks: LazyPagingItems<TaskListItem>, val onTaskClick: (String) -> Unit) : CircuitUiState

internal sealed interface TaskDetailEvent {
    data object ToggleCompletion : TaskDetailEvent
    data object Delete : TaskDetailEvent
    data object AssignToMe : TaskDetailEvent
    data object Unassign : TaskDetailEvent
    data class DueIn(val days: Int) : TaskDetailEvent
    data class DueOn(val date: LocalDate) : TaskDetailEvent
    data object RemoveDueDate : TaskDetailEvent
    data class MoveToInbox(val inbox: InboxPicker.Inbox?) : TaskDetailEvent
    data class LinkConversation(val conversationId: String) : TaskDetailEvent
    data class AssignTo(val userId: String) : TaskDetailEvent
    data class UpdateInfo(val title: String, val description: String) : TaskDetailEvent
}

/**
 * The due-date picker's day presets as loadDatePresets gives them (tomorrow, in_2_days, in_3_days,
 * in_a_week), each its label from the task screen's strings and its day offset; its custom preset
 * is [CustomDueDateButton].
 */
internal val dueDatePresets: List<Pair<String, Int>>
    @androidx.compose.runtime.Composable get() = listOf(
        stringResource(R.string.task_detail_due_date_preset_tomorrow) to 1,
        stringResource(R.string.task_detail_due_date_preset_in_2_days) to 2,
        stringResource(R.string.task_detail_due_date_preset_in_3_days) to 3,
        stringResource(R.string.task_detail_due_date_preset_in_a_week) to 7,
    )

/** The due-date picker's custom preset: the date dialog, whose picked day goes to [onPicked]. */
@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
internal fun CustomDueDateButton(onPicked: (LocalDate) -> Unit) {
    var picking by remember { mutableStateOf(false) }
    Button(onClick = { picking = true }) { Text(stringResource(R.string.task_detail_due_date_preset_custom)) }
    if (!picking) return
    val pickerState = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = { picking = false },
        confirmButton = {
            TextButton(onClick = {
                picking = false
                // The dialog's days are UTC midnights.
                pickerState.selectedDateMillis?.let { onPicked(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date) }
            }) { Text(stringResource(R.string.done)) }
        },
        dismissButton = { TextButton(onClick = { picking = false }) { Text(stringResource(R.string.cancel)) } },
    ) {
        androidx.compose.material3.DatePicker(state = pickerState)
    }
}

/** A preset's due date: the date picker's day-offset selection, as an instant in the device's time zone. */
internal fun dueDateIn(days: Int): kotlin.time.Instant {
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val selection = presetToSelection(DatePicker.PresetSpec.DaysOffsetSingle(days), today) as DatePicker.Selection.Single
    return selection.toInstant(TimeZone.currentSystemDefault())
}

internal class PhoneUserPickerUiState(val picker: PickerState, val onDone: () -> Unit) : CircuitUiState

/** The phone user picker: the search field, the matching members (a tap selects one) and Done. */
@androidx.compose.runtime.Composable
private fun PhoneUserPickerContent(state: PhoneUserPickerUiState) {
    val picker = state.picker
    Column {
        TextField(picker.searchQuery, onValueChange = { picker.eventSink(PickerEvent.QueryChanged(it)) })
        when (picker.status) {
            PickerStatus.Loading -> Text("Loading")
            PickerStatus.Error -> Text("Couldn't load the members")
            PickerStatus.Content -> for (user in picker.users) {
                val selected = user.id in picker.selectedUserIds
                Button(onClick = { picker.eventSink(PickerEvent.UserClicked(user.id)) }) { Text(if (selected) "✓ ${user.displayName}" else user.displayName) }
            }
        }
        Button(onClick = state.onDone) { Text("Done") }
    }
}

/**
 * The inbox picker: the user's inboxes (a tap picks one, or in a picker of several toggles it; the
 * selected ones marked), No inbox (none selected) and Done (the selected ones).
 */
@androidx.compose.runtime.Composable
private fun InboxPickerContent(state: InboxPickerState2) {
    Column {
        when (state.bootstrapState) {
            BootstrapError -> Text("Couldn't load the inboxes")
            BootstrapSuccess -> for (inbox in state.inboxes) {
                val name = listOfNotNull(inbox.symbol, inbox.name).joinToString(" ")
                Button(onClick = { state.eventSink(InboxPickerEvent.InboxToggled(inbox.id)) }) {
                    Text(if (inbox.id in state.selectedInboxIds) "✓ $name" else name)
                }
            }
            else -> Text("Loading")
        }
        Button(onClick = { state.eventSink(InboxPickerEvent.ClearSelection) }) { Text("No inbox") }
        Button(onClick = { state.eventSink(InboxPickerEvent.ConfirmSelection) }) { Text("Done") }
    }
}

internal class TaskHistoryUiState(val entries: LazyPagingItems<ItemState>) : CircuitUiState

internal class TaskDetailUiState(
    val task: TaskRecord?,
    val conversations: List<ConversationEntity>,
    val eventSink: (TaskDetailEvent) -> Unit,
) : CircuitUiState

/** The task's title and description (with their editor), inbox, assignee and due date with their actions, and its other actions. */
@androidx.compose.runtime.Composable
private fun TaskDetailContent(state: TaskDetailUiState) {
    val record = state.task ?: return
    val task = record.taskDetails
    Column {
        Text(task.title.orEmpty())
        task.description?.let { Text(it) }
        // Editing the title and description (the KMP screen's draft, TaskDraftSyncAction, saves as one edits).
        var draft by remember(record) { mutableStateOf<Pair<String, String>?>(null) }
        val editing = draft
        if (editing == null) {
            Button(onClick = { draft = task.title.orEmpty() to task.description.orEmpty() }) { Text("Edit") }
        } else {
            TextField(editing.first, onValueChange = { draft = it to editing.second })
            TextField(editing.second, onValueChange = { draft = editing.first to it })
            Button(onClick = { state.eventSink(TaskDetailEvent.UpdateInfo(editing.first, editing.second)) }) { Text("Save") }
        }
        record.phoneChannel?.let { Text(it.name) }
        // The inbox picker over the task's inbox: the picked inbox, or none.
        var pickingInbox by remember { mutableStateOf(false) }
        Button(onClick = { pickingInbox = !pickingInbox }) { Text("Move to inbox") }
        if (pickingInbox) {
            // One handler for the picker's whole stay, so its presenter (and its load) stays the same.
            val sink by rememberUpdatedState(state.eventSink)
            val onNavEvent: (NavEvent) -> Unit = remember {
                { event ->
                    pickingInbox = false
                    ((event as? NavEvent.Pop)?.result as? InboxPicker.Result)?.let { sink(TaskDetailEvent.MoveToInbox(it.selectedInboxes.firstOrNull())) }
                }
            }
            CircuitContent(InboxPickerScreen(setOfNotNull(record.phoneChannel?.id)), onNavEvent = onNavEvent)
        }
        task.conversation?.let { Text("Linked to ${it.taskDetailLinkedConversation.name.orEmpty()}") }
        // The conversation picker: the inbox's stored conversations.
        var pickingConversation by remember { mutableStateOf(false) }
        if (record.phoneChannel != null) Button(onClick = { pickingConversation = !pickingConversation }) { Text("Link conversation") }
        if (pickingConversation) {
            for (conversation in state.conversations) {
                Button(onClick = { pickingConversation = false; state.eventSink(TaskDetailEvent.LinkConversation(conversation.id)) }) {
                    Text(conversation.name ?: conversation.phoneNumber.orEmpty())
                }
            }
        }
        val assignee = task.assignedTo?.taskDetailAssignedUser
        if (assignee != null) {
            Text(assignee.displayName)
            Button(onClick = { state.eventSink(TaskDetailEvent.Unassign) }) { Text("Unassign") }
        } else {
            Button(onClick = { state.eventSink(TaskDetailEvent.AssignToMe) }) { Text("Assign to me") }
        }
        // The phone user picker over the task's inbox, its assignee selected.
        AssignButton(record.phoneChannel?.id, assignee?.id) { state.eventSink(TaskDetailEvent.AssignTo(it.id)) }
        task.dueDate?.let {
            Text("Due $it")
            Button(onClick = { state.eventSink(TaskDetailEvent.RemoveDueDate) }) { Text("Remove due date") }
        }
        for ((label, days) in dueDatePresets) {
            Button(onClick = { state.eventSink(TaskDetailEvent.DueIn(days)) }) { Text(label) }
        }
        CustomDueDateButton { state.eventSink(TaskDetailEvent.DueOn(it)) }
        Button(onClick = { state.eventSink(TaskDetailEvent.ToggleCompletion) }) { Text(if (task.isCompleted) "Reopen" else "Complete") }
        Button(onClick = { state.eventSink(TaskDetailEvent.Delete) }) { Text("Delete") }
        // The history opens under the task (the KMP screen shows it in a bottom sheet, showHistory).
        var history by remember { mutableStateOf(false) }
        Button(onClick = { history = !history }) { Text("History") }
        if (history) CircuitContent(TaskHistoryScreen(record.taskId))
    }
}
