package com.telmelia.featurev2.tasklist.filters

import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList
import unnamed.Inbox
import unnamed.TaskFilterPicker

/**
 * The task filters sheet: the status, assignee, conversation, due date and inboxes chosen, the
 * chosen inboxes' text, the filters the sheet offers, the picker open, whether the filters keep to
 * the signed-in user's tasks and to time-sensitive ones, and the event sink.
 */
data class TaskListState(
    val selectedStatus: TaskList.QuickFilter,
    val assignee: PhoneUserPicker.User?,
    val conversation: ConversationPicker.Conversation?,
    val dueDateSelection: DatePicker.Selection?,
    val selectedInboxes: Set<Inbox>,
    val inboxesText: String?,
    val availableProperties: List<TaskFilterProperty>,
    val pendingPicker: TaskFilterPicker?,
    val isAssignedToMe: Boolean,
    val isTimeSensitive: Boolean,
    val eventSink: (TaskFiltersEvent) -> Unit,
) : CircuitUiState {
    /** The filters the sheet shows. */
    val filters: TaskFilters
        get() = TaskFilters(selectedStatus, assignee, conversation, dueDateSelection, selectedInboxes, isTimeSensitive)
}

/** A filter the sheet offers beyond the status, each set in its own picker. */
enum class TaskFilterProperty {
    Inbox,
    Conversation,
    Assignee,
    DueDate,
}

/** What the task filters sheet's user does. */
sealed interface TaskFiltersEvent {
    /** Applies the filters shown. */
    data object ApplyClicked : TaskFiltersEvent

    /** Goes back to the filters the sheet opened with. */
    data object ResetClicked : TaskFiltersEvent

    /** Shows [filters] in place of the current ones. */
    data class FiltersChanged(val filters: TaskFilters) : TaskFiltersEvent

    /** Opens [picker]. */
    data class PickerRequested(val picker: TaskFilterPicker) : TaskFiltersEvent

    /** The open picker closed. */
    data object PickerDismissed : TaskFiltersEvent
}
