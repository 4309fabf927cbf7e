/*
 * Immutable state for a task list screen. It holds the loaded tasks, sort order, quick filter,
 * filters, create-task and picker flags, the overdue count and two event callbacks. Every field
 * except isFullyLoaded has a default, so callers name only the fields that differ, and copy can
 * change single fields. By default the two sinks are a DispatchFunction8 and an ArgSwitchFunction.
 */
package unnamed

import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList
import com.telmelia.navigation.CreateTaskScreen

/**
 * isFullyLoaded overrides ChatStateContract and has no default, so every construction must pass
 * it.
 */
data class TaskListState3(
    val tasks: ScreenState3 = ScreenState3(ReadOnlyListWrapper(3, null)),
    val order: TaskList.Order = TaskList.Order.DueDate,
    val selectedStatus: TaskList.QuickFilter = TaskList.QuickFilter.ToDo,
    override val isFullyLoaded: Boolean,
    val selectedPhoneChannelId: String? = null,
    val createTaskConversation: CreateTaskScreen.Conversation? = null,
    val showCreateTask: Boolean = false,
    val pendingPicker: OpaqueBase? = null,
    val flashMessage: FlashMessage? = null,
    val filters: TaskFilters = TaskFilters(),
    val tasksMatchesOfTotal: String? = null,
    val myOverdueTaskCount: Int = 0,
    val showsInboxIndicator: Boolean = false,
    val showMoreFilters: Boolean = false,
    val emptyListState: TaskList.EmptyListState = TaskList.EmptyListState.Unfiltered,
    val eventSink: (Any?) -> Any? = DispatchFunction8(29),
    val isAssignedToMe: Boolean = false,
    val filterEventSink: (Any?) -> Any? = ArgSwitchFunction(0),
) : ChatStateContract {
    /**
     * Prints the class as State and lists all eighteen fields, including both sink lambdas.
     */
    override fun toString(): String =
        "State(tasks=$tasks, order=$order, selectedStatus=$selectedStatus, isFullyLoaded=$isFullyLoaded, " +
            "selectedPhoneChannelId=$selectedPhoneChannelId, createTaskConversation=$createTaskConversation, " +
            "showCreateTask=$showCreateTask, pendingPicker=$pendingPicker, flashMessage=$flashMessage, " +
            "filters=$filters, tasksMatchesOfTotal=$tasksMatchesOfTotal, myOverdueTaskCount=$myOverdueTaskCount, " +
            "showsInboxIndicator=$showsInboxIndicator, showMoreFilters=$showMoreFilters, " +
            "emptyListState=$emptyListState, eventSink=$eventSink, isAssignedToMe=$isAssignedToMe, " +
            "filterEventSink=$filterEventSink)"
}
