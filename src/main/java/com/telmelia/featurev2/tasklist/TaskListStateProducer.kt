/*
 * Composes a paged task list state by building a paginator from the paging query, mapping fetched
 * tasks to items for the current user, and collecting its state alongside local state for the sort
 * order, the flash message, the create-task flag, the pending picker and the due date picker. A
 * single suspending event sink is the only writer of that local state. It also calls the open
 * callbacks, runs refreshes and deletes tasks, then shows an undo flash message that removes
 * itself after its duration. produceState wraps produce for callers that supply a Composer
 * directly and turns task opening into navigation to a pager screen.
 */
package com.telmelia.featurev2.tasklist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import unnamed.rememberSaveableHolder as rememberSaveable
import com.telmelia.featurev2.taskdetail.data.TaskMutation
import com.telmelia.graphql.pagination.collectPagingState
import com.telmelia.graphql.pagination.rememberPaginator
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.telmelia.graphql.operation.executeOperation
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.ActionCallback
import unnamed.AppLogger
import unnamed.TaskParams3
import unnamed.ClipboardHelper
import unnamed.InboxTaskPagerArgs
import unnamed.FlashMessage
import unnamed.Interval
import unnamed.LabeledAction
import unnamed.LocalTraceableStateRegistry
import unnamed.PageSizeConfig
import unnamed.PendingPicker
import unnamed.PropertyHolder
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.TaskListState
import unnamed.TaskPage
import unnamed.TaskPageFetcher
import unnamed.TaskPagingQuery
import unnamed.TaskQuery
import kotlinx.datetime.TimeZone as TimeZoneId
import unnamed.CoroutineDispatchers as TraceableState
import unnamed.UnitEventChannel
import unnamed.PagingSourceFactory as ViewModelFactory2
import unnamed.isRefreshing
import unnamed.rememberChildScope
import unnamed.rememberTraceableEventSink

/**
 * Produces the state of a paged task list for the given filters and query.
 */
class TaskListStateProducer(
    private val parentScope: TraceableState,
    private val orderStore: TaskMutation,
    private val flashMessageStore: TaskMutation,
    private val showCreateTaskStore: TaskMutation,
    private val subsequentRefreshStore: TaskMutation,
    private val pendingPickerStore: TaskMutation,
    private val dueDatePickerTitleStore: TaskMutation,
    private val dueDatePresetsStore: TaskMutation,
    private val eventBus: ClipboardHelper,
    private val listKey: String,
    private val ioContext: UnitEventChannel,
    private val pageLoader: ViewModelFactory2,
) {
    private val timeZone: TimeZoneId = TimeZoneId.currentSystemDefault()

    private companion object {
        // Milliseconds; converted with .milliseconds, so a later refresh waits one second.
        private const val DELAY = 1000
    }

    @Composable
    fun produce(
        eventRouter: SessionRepository,
        filters: TaskFilters,
        taskQuery: TaskQuery,
        pagingQuery: TaskPagingQuery?,
        showFilteredEmptyState: Boolean,
        onOpenTask: (String) -> Unit,
        analyticsSource: String,
        onOpenConversation: (String) -> Unit,
        currentUserId: String?,
        isMultiUser: Boolean = false,
    ): TaskListState {
        val stateRegistry = LocalTraceableStateRegistry.current

        // Starts sorted by due date; only a ChangeOrder event changes it.
        var order by remember { PropertyHolder(TaskList.Order.DueDate, stateRegistry) }

        // Child of parentScope, shared by the paginator and the undo flash timers.
        val scope = rememberChildScope(parentScope)

        var flashMessage by remember { PropertyHolder<FlashMessage?>(null, stateRegistry) }
        var showCreateTask by remember { PropertyHolder(false, stateRegistry) }

        // False only until the first refresh completes; refreshScreen sets it to true on every
        // call.
        var isSubsequentRefresh by rememberSaveable { PropertyHolder(false, stateRegistry) }
        var pendingPicker by rememberSaveable { PropertyHolder<PendingPicker?>(null, stateRegistry) }
        var dueDatePickerTitle by rememberSaveable { PropertyHolder<String?>(null, stateRegistry) }
        var dueDatePresets by rememberSaveable { PropertyHolder<List<Any>?>(null, stateRegistry) }

        // Runs each time the producer enters composition, so any restored due date picker title
        // and presets are cleared rather than reopened.
        LaunchedEffect(Unit) {
            dueDatePickerTitle = null
            dueDatePresets = null
        }

        // The item mapper reads this holder when it maps, so tasks mapped after the user id
        // changes use the new id.
        val currentUserIdState = rememberUpdatedState(currentUserId)

        val pagingState by
            collectPagingState(
                rememberPaginator(
                    pagingQuery,
                    PageSizeConfig(50, 50),
                    TaskPageFetcher(4, pageLoader),
                    scope,
                    { task -> task.toTaskItem(currentUserIdState.value) },
                ),
                parentScope,
            )

        // The first refresh only marks the list as loaded; later ones reload after a short delay.
        suspend fun refreshScreen() {
            // For example, the first call gives 0, skips the fetch and only sets the flag, while
            // the second call gives 1000, so it builds Interval(1s, 1s), fetches and then emits.
            val delayMillis = if (isSubsequentRefresh) DELAY else 0

            val delayDuration = delayMillis.milliseconds
            // Both bounds of the interval take the same duration.
            val timeout = Interval(delayDuration, delayDuration)

            if (isSubsequentRefresh) {
                pagingState.fetchItem(timeout)

                // Emits on the same channel that deleteTask signals after a successful delete.
                ioContext.emitUnit()
            }

            isSubsequentRefresh = true
        }

        fun setFlashMessage(fd: FlashMessage?) {
            flashMessage = fd
        }

        fun showUndoFlashMessage(
            confirmationMessage: String,
            actionText: String,
            undoAction: ActionCallback,
            duration: Duration,
        ) {
            // Declared before it is assigned so that the action callback can compare the current
            // message against this particular flash.
            var undoFlash: FlashMessage? = null
            undoFlash =
                FlashMessageFactory.createSuccessMessage(
                    message = confirmationMessage,
                    action =
                        LabeledAction(
                            label = actionText,
                            callback = {
                                undoAction.run()
                                if (flashMessage == undoFlash) {
                                    setFlashMessage(null)
                                }
                            },
                        ),
                    durationMs = duration.inWholeMilliseconds,
                )

            setFlashMessage(undoFlash)

            // The timer runs on the child scope; if another flash has replaced this one by the
            // time the delay ends, the newer flash is left in place.
            scope.launch {
                delay(duration)

                if (flashMessage == undoFlash) {
                    setFlashMessage(null)
                }
            }
        }

        // On entry, the flag is false, so this first call only marks the list as loaded.
        LaunchedEffect(Unit) {
            refreshScreen()
        }

        val eventSink =
            rememberTraceableEventSink { event: TaskListEvent ->
                when (event) {
                    // The sink suspends here for the refresh delay and the fetch.
                    TaskListEvent.Refresh -> refreshScreen()
                    is TaskListEvent.ChangeOrder -> order = event.order
                    is TaskListEvent.ShowCreateTask -> showCreateTask = event.show
                    is TaskListEvent.ShowPicker -> pendingPicker = event.picker
                    is TaskListEvent.ShowDueDatePicker -> {
                        dueDatePickerTitle = event.title
                        dueDatePresets = event.presets
                    }
                    is TaskListEvent.OpenTask -> onOpenTask(event.taskId)
                    is TaskListEvent.OpenConversation -> onOpenConversation(event.conversationId)
                    is TaskListEvent.DeleteTask -> {
                        eventRouter.deleteTask(event.taskId, taskQuery, analyticsSource)
                        // Shown only after deleteTask has returned, so the undo flash follows the
                        // delete attempt, whether or not the delete succeeded.
                        showUndoFlashMessage(event.message, event.undoLabel, event.undoAction, event.undoDuration)
                    }
                    else -> Unit
                }
            }

        return TaskListState(
            tasks = TaskPage(pagingState),
            order = order,
            quickFilter = filters.quickFilter,
            includesCurrentUser = filters.includesUser(currentUserId),
            isRefreshing = pagingState.isRefreshing(),
            showCreateTask = showCreateTask,
            pendingPicker = pendingPicker,
            flashMessage = flashMessage,
            filters = filters,
            isMultiUser = isMultiUser,
            emptyListState =
                if (showFilteredEmptyState && filters.activeFilterCount > 0) {
                    // For example, with showFilteredEmptyState true and two active filters the
                    // list shows the filtered empty state; with zero active filters, or with the
                    // flag false, it shows the unfiltered one.
                    TaskList.EmptyListState.Filtered
                } else {
                    TaskList.EmptyListState.Unfiltered
                },
            eventSink = eventSink,
        )
    }

    /**
     * The list's state for a caller in compiled form, in [composer] (the caller's change and default
     * bits, [changed] and [default], are left to the composer's own comparisons): no paging key
     * ([pagingQuery] null) lists no tasks. A task opened is logged through [onItemOpened] and its
     * pager screen, from [taskScreen] over the list's filter, is shown through [eventRouter].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun produceState(
        eventRouter: SessionRepository,
        filters: TaskFilters,
        taskQuery: TaskQuery,
        pagingQuery: TaskPagingQuery?,
        showFilteredEmptyState: Boolean,
        taskScreen: (Any?) -> Any?,
        analyticsSource: String,
        onItemOpened: (Any?) -> Any?,
        currentUserId: String?,
        composer: Composer,
        changed: Int,
        default: Int,
    ): TaskListState {
        val content: @Composable () -> TaskListState = {
            produce(
                eventRouter = eventRouter,
                filters = filters,
                taskQuery = taskQuery,
                pagingQuery = pagingQuery,
                showFilteredEmptyState = showFilteredEmptyState,
                onOpenTask = { taskId ->
                    onItemOpened(taskId)
                    eventRouter.goTo(taskScreen(InboxTaskPagerArgs(taskId, null, null, taskQuery.toTaskPagerFilter())) as com.slack.circuit.runtime.screen.Screen)
                },
                analyticsSource = analyticsSource,
                onOpenConversation = {},
                currentUserId = currentUserId,
            )
        }
        // Invokes the composable lambda directly with the given composer and 0 as its change bits.
        return (content as (Composer, Int) -> TaskListState).invoke(composer, 0)
    }

    /**
     * Deletes the task (the delete operation this producer is given), then logs task_deleted with
     * the list it was deleted from and signals the lists to load again. A failed delete is logged
     * as an error.
     */
    private suspend fun SessionRepository.deleteTask(taskId: String, query: TaskQuery, source: String) {
        executeOperation(showCreateTaskStore, TaskParams3(taskId))
            .onSuccess {
                AppLogger.dispatchEvent("task_deleted", AnalyticsEvent.Type.EVENT) {
                    putValue("taskId", taskId)
                    putValue("source", source)
                }
                ioContext.emitUnit()
            }
            .onFailure { AppLogger.error("task delete failed", it) {} }
    }
}
