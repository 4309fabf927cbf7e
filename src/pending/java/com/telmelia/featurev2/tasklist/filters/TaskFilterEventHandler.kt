package com.telmelia.featurev2.tasklist.filters

import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.DatePickerScreen
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen
import com.telmelia.featurev2.tasklist.TaskFilters
import unnamed.AssigneeSelected
import unnamed.ClearAction
import unnamed.CompleteAction
import unnamed.ConversationSelected
import unnamed.DelegatedState
import unnamed.DismissPicker
import unnamed.DueDateSelected
import unnamed.FiltersNavigator
import unnamed.OnInboxesSelected
import unnamed.OpenAssigneePicker
import unnamed.OpenConversationPicker
import unnamed.OpenDueDatePicker
import unnamed.OpenInboxPicker
import unnamed.PendingAssigneePicker
import unnamed.PendingDatePicker
import unnamed.PendingInboxPicker
import unnamed.PendingPicker
import unnamed.QuickFilterValue
import unnamed.TaskFilterChanges
import unnamed.TaskFilterEvent
import unnamed.diffFilters

/**
 * Processes a [TaskFilterEvent] dispatched by the UI.
 *
 * Each event is reduced into the matching state mutations: updating filters,
 * opening or closing pickers, or reporting the [TaskFilterChanges] diff when
 * the user completes the screen.
 *
 * @param event The interaction that occurred
 * @param initialFilters Filters the diff is computed against
 * @param onFiltersChanged Receives the [TaskFilterChanges] on completion
 */
internal suspend fun handleTaskFilterEvent(
    event: TaskFilterEvent,
    currentUser: PhoneUserPicker.User?,
    onFiltersChanged: (TaskFilterChanges) -> Unit,
    initialFilters: TaskFilters,
    navigator: FiltersNavigator,
    assigneePickerScreen: (Set<String>) -> PhoneUserPickerScreen,
    selectedAssignee: PhoneUserPicker.User?,
    conversationPicker: (Set<String>) -> PendingPicker,
    selectedConversation: ConversationPicker.Conversation?,
    dueDateSelection: DatePicker.Selection?,
    selectedInboxes: Set<InboxPicker.Inbox>,
    filtersState: DelegatedState<TaskFilters>,
    pendingPickerState: DelegatedState<PendingPicker?>,
    datePickerTitleState: DelegatedState<String>,
    datePresetsState: DelegatedState<List<DatePicker.Preset>>
) {
    var filters by filtersState
    var pendingPicker by pendingPickerState
    val datePickerTitle by datePickerTitleState
    val datePresets by datePresetsState
    // Every update except ClearAction builds on the filters with currentUser dropped, not on the
    // raw state.
    val currentFilters = filters.drop(currentUser)
    when (event) {
        // Report the diff between current and initial filters, then leave with the current filters
        CompleteAction -> {
            // The diff is taken against initialFilters and reported before navigator.finish, so
            // the callback runs before the screen is left.
            val changes = currentFilters.diffFilters(initialFilters)
            onFiltersChanged(changes)
            navigator.finish(currentFilters)
        }

        // Reset all filters to their defaults without closing the screen
        ClearAction -> filters = TaskFilters()

        // Apply the filter value immediately
        is QuickFilterValue -> filters = currentFilters.toFlags(event.quickFilter, currentUser)

        // Open the assignee picker with the current assignee pre-selected
        OpenAssigneePicker -> {
            // setOfNotNull gives an empty set when no assignee is chosen, so the picker opens with
            // nothing pre-selected.
            val screen = assigneePickerScreen(setOfNotNull(selectedAssignee?.id))
            pendingPicker = PendingAssigneePicker(screen)
        }

        // Apply the selected assignee to the filters
        is AssigneeSelected -> {
            filters = currentFilters.copy(user = event.user)
            // Each selection event also clears pendingPicker, which closes the picker once its
            // result is applied.
            pendingPicker = null
        }

        // Open the conversation picker with the current conversation pre-selected
        OpenConversationPicker -> {
            // Unlike the other pickers, the conversation picker is built whole by the factory.
            pendingPicker = conversationPicker(setOfNotNull(selectedConversation?.id))
        }

        // Apply the selected conversation to the filters
        is ConversationSelected -> {
            filters = currentFilters.copy(conversation = event.selection)
            pendingPicker = null
        }

        // Open the date picker with the current date range pre-selected
        OpenDueDatePicker -> {
            // Title and presets are whatever producePresets has stored so far. Only a Range
            // selection is pre-filled; any other selection kind, or none, passes null.
            val dateRange = DatePickerScreen.DateRange(
                datePickerTitle,
                datePresets,
                dueDateSelection as? DatePicker.Selection.Range
            )
            pendingPicker = PendingDatePicker(dateRange)
        }

        // Apply the selected date range to the filters
        is DueDateSelected -> {
            filters = currentFilters.copy(dueDateRange = event.dateRange)
            pendingPicker = null
        }

        // Open the inbox picker with the selected inboxes pre-selected
        OpenInboxPicker -> {
            // Inboxes are passed by id, and duplicate ids collapse into one entry. Multi mode
            // allows more than one inbox to be chosen.
            val screen = InboxPickerScreen(
                selectedInboxes.map { it.id }.toSet(),
                InboxPicker.SelectionMode.Multi
            )
            pendingPicker = PendingInboxPicker(screen)
        }

        // Apply the selected inboxes to the filters
        is OnInboxesSelected -> {
            filters = currentFilters.copy(inboxes = event.inboxes)
            pendingPicker = null
        }

        // Close the open picker
        DismissPicker -> pendingPicker = null
    }
}
