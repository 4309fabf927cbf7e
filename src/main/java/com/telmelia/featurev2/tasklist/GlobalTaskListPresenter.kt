/*
 * Builds the UI state for the multi-user task list by keeping saveable filter and panel state,
 * scoping the filters to the selected user and handing the resulting task query and paging query
 * to TaskListStateProducer. A second query that keeps only the quick filter drives a total count
 * from TaskQueryOperation, which is combined with the list's item count into an "N of M" label
 * while filters are active. The producer's state is then copied with the filters, the overdue
 * count, the panel flag and an apply-filters callback. The companion holds analytics event names
 * and a helper that logs applied and cleared filters.
 */
package com.telmelia.featurev2.tasklist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import unnamed.rememberSaveableHolder as rememberSaveable
import com.telmelia.featurev2.tasklist.data.TaskQueryOperation
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.slack.circuit.runtime.presenter.Presenter
import kotlin.time.Clock
import unnamed.GlobalTaskListUiState
import unnamed.LocalTraceableStateRegistry
import unnamed.Logger
import unnamed.PropertyHolder
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.TaskCountSharedFlow
import unnamed.TaskFilterChanges
import unnamed.TaskFilterMapper
import unnamed.TaskPagingQuery
import unnamed.UnitEventChannel
import unnamed.rememberTraceableEventSink

/**
 * Supplies eventRouter to the list producer, reads overdue counts from dataSource and total counts
 * from taskRepository, and forwards every screen event to dispatcher.
 */
class GlobalTaskListPresenter(
    private val eventRouter: SessionRepository,
    private val stateProducer: TaskListStateProducer,
    private val userProvider: CurrentTaskFilterUserStateProducer,
    private val dataSource: TaskCountSharedFlow,
    private val taskRepository: TaskQueryOperation,
    private val dispatcher: UnitEventChannel,
    clock: Clock.System,
) : Presenter<GlobalTaskListUiState> {
    /**
     * The system clock, kept as a plain Clock, is passed into each query build so that
     * time-relative filters resolve against now.
     */
    private val clock: Clock = clock

    private companion object {
        const val GLOBAL_TASK_LIST_KEY = "global_tasks"

        const val TRACKING_FILTERED_EVENT = "global_task_list_filtered"
        const val TRACKING_FILTER_CLEARED_EVENT = "global_task_list_filter_cleared"

        /**
         * Dispatches up to two events, one for applied filters and one for cleared ones, each only
         * when its set is non-empty; every filter becomes one boolean property. For example, a
         * filter named ASSIGNEE is lowercased to "assignee" and capitalised to give "Assignee
         * Filter Selected".
         */
        fun trackFilterEvents(changes: TaskFilterChanges) {
            if (changes.applied.isNotEmpty()) {
                Logger.dispatchEvent(TRACKING_FILTERED_EVENT, AnalyticsEvent.Type.EVENT) {
                    changes.applied.forEach {
                        "${it.name.lowercase().replaceFirstChar { c -> c.uppercase() }} Filter Selected" bool true
                    }
                }
            }

            if (changes.cleared.isNotEmpty()) {
                Logger.dispatchEvent(TRACKING_FILTER_CLEARED_EVENT, AnalyticsEvent.Type.EVENT) {
                    changes.cleared.forEach {
                        "${it.name.lowercase().replaceFirstChar { c -> c.uppercase() }} Filter Cleared" bool true
                    }
                }
            }
        }
    }

    @Composable
    override fun present(): GlobalTaskListUiState {
        val stateRegistry = LocalTraceableStateRegistry.current

        // Starts from a default TaskFilters until the user applies filters.
        var taskFilters by rememberSaveable { PropertyHolder(TaskFilters(), stateRegistry) }

        var showMoreFilters by rememberSaveable { PropertyHolder(false, stateRegistry) }

        val currentUser = userProvider.produce()
        val currentUserId = currentUser.userId
        val selectedUser = currentUser.user

        // Runs again whenever the selected user or the filters change; because it writes
        // taskFilters, which is one of its own keys, it settles only once forUser returns a value
        // equal to the current filters.
        LaunchedEffect(selectedUser, taskFilters) {
            taskFilters = taskFilters.forUser(selectedUser)
        }

        // Reads 0 until the flow first emits.
        val overdueTaskCount = dataSource.overdueTaskCount.collectAsState(0)

        // Rebuilt on every composition from the current filters and clock.
        val taskQuery = TaskFilterMapper.buildTaskQuery(taskFilters, clock)
        val pagingQuery = TaskPagingQuery(taskQuery)

        // Logs the viewed event once each time the presenter enters composition.
        LaunchedEffect(Unit) { GlobalTaskListViewedLogger().run() }

        val taskListState =
            stateProducer.produce(
                eventRouter = eventRouter,
                filters = taskFilters,
                taskQuery = taskQuery,
                pagingQuery = pagingQuery,
                showFilteredEmptyState = true,
                onOpenTask = {},
                analyticsSource = GLOBAL_TASK_LIST_KEY,
                onOpenConversation = {},
                currentUserId = currentUserId,
                isMultiUser = true,
            )

        // Same quick filter with every other filter cleared, used for the total count.
        val unfilteredQuery =
            TaskFilterMapper.buildTaskQuery(
                TaskFilters(taskFilters.quickFilter, null, null, null, emptySet(), false),
                clock,
            )

        // Number of items held in the list state, used as the numerator of the match label.
        val size = taskListState.tasks.items.size

        // Asks for a new total only when the unfiltered query changes, for example when the quick
        // filter changes, and not when the other filters change.
        LaunchedEffect(unfilteredQuery) {
            taskRepository.fetchTotalCount(unfilteredQuery)
        }

        // Null until the repository emits, so no label appears before a total is known.
        val totalTaskCount = taskRepository.totalTaskCount.collectAsState(null)

        val tasksMatchesOfTotal by
            produceState<String?>(
                null,
                totalTaskCount.value,
                size,
                taskFilters.hasActiveFilters(),
            ) {
                // For example, 12 items with a total of 40 and active filters gives "12 of 40";
                // with no active filters, or with no total yet, the label is null.
                val total = totalTaskCount.value
                value = if (total != null && taskFilters.hasActiveFilters()) "$size of $total" else null
            }

        val state =
            taskListState.copy(
                selectedFilters = taskFilters,
                tasksMatchesOfTotal = tasksMatchesOfTotal,
                overdueTaskCount = overdueTaskCount.value,
                showMoreFilters = showMoreFilters,
                onApplyFilters = { filters: TaskFilters ->
                    taskFilters = filters.forUser(selectedUser)
                    showMoreFilters = false
                },
                currentUser = selectedUser,
            )

        // Every event, whatever its type, only emits a Unit on dispatcher; list events still go
        // through the eventSink inside the copied list state.
        val eventSink = rememberTraceableEventSink { _: Any -> dispatcher.emitUnit() }

        return GlobalTaskListUiState(state, eventSink)
    }
}
