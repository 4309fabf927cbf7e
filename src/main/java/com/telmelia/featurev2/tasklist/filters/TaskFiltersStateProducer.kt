/*
 * Builds the task-filter screen state from locally held, traced TaskFilters merged with the user
 * chosen in the current-user picker. UI events go through onEvent, which runs the event sink on a
 * scope remembered for the composition. The sink edits the local filters and the pending picker,
 * and reports to the caller through onApply, onFiltersChanged and onNavigate. The picker title,
 * the presets and the multi-inbox label load asynchronously and start empty or null.
 */
package com.telmelia.featurev2.tasklist.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer
import com.telmelia.featurev2.tasklist.TaskFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LocalCoroutineContextProvider
import unnamed.LocalEventTracer
import unnamed.LocalTraceSpan
import unnamed.LocalTraceableState
import unnamed.TaskFilterPicker
import unnamed.TaskFiltersNavigator
import unnamed.createTracedScope
import unnamed.inboxDisplayName
import unnamed.loadDueDatePickerTitle
import unnamed.loadDueDatePresets
import unnamed.loadMultipleInboxesLabel
import unnamed.rememberSnapshotValue

/**
 * Holds only the user-picker producer; every other piece of state lives in the composition of
 * produce.
 */
public class TaskFiltersStateProducer(
    private val userPickerPresenter: CurrentTaskFilterUserStateProducer
) {
    @Composable
    public fun produce(
        navigator: TaskFiltersNavigator,
        inboxes: List<TaskFilterProperty>,
        initialFilters: TaskFilters,
        onApply: (TaskFilters) -> Unit,
        onFiltersChanged: (TaskFilters) -> Unit,
        onNavigate: (Any) -> Unit
    ): TaskListState {
        val ambientState = LocalTraceableState.current

        val currentUserPickerState = userPickerPresenter.produce()
        val userFromPicker = currentUserPickerState.currentUser

        // Holds the user's edits. The picker's user is merged in when read rather than stored, so
        // resolvedFilters follows the picker as it changes.
        var filters by rememberSnapshotValue { ambientState.tracedStateOf(initialFilters) }
        val resolvedFilters = filters.withAssignee(userFromPicker)

        val assignee = resolvedFilters.assignee
        val conversation = resolvedFilters.conversation
        val dueDateSelection = resolvedFilters.dueDateSelection
        val selectedInboxes = resolvedFilters.inboxes

        // Set when a picker is requested and cleared when it is dismissed, so it is non-null only
        // while a picker flow is open.
        var pendingPicker by rememberSnapshotValue { ambientState.tracedStateOf<TaskFilterPicker?>(null) }

        var dueDatePickerTitle by rememberSnapshotValue { ambientState.tracedStateOf("") }

        var dueDatePresets by rememberSnapshotValue {
            ambientState.tracedStateOf(emptyList<DatePicker.Selection>())
        }

        // Keyed on Unit, so the title and presets load once for this composition. Until they
        // arrive, pickerScreen receives an empty title and no presets.
        LaunchedEffect(Unit) {
            dueDatePickerTitle = loadDueDatePickerTitle()
            dueDatePresets = loadDueDatePresets()
        }

        val inboxCount = selectedInboxes.size
        // Reloads whenever the count of selected inboxes changes. The value is null until the load
        // finishes, so inboxesText can be null for several inboxes in the meantime.
        val multipleInboxesLabel by produceState<String?>(null, inboxCount) {
            value = loadMultipleInboxesLabel(inboxCount)
        }

        // For example, no inboxes gives null, one inbox shows its own name, and three inboxes show
        // the loaded label.
        val inboxesText = when (inboxCount) {
            0 -> null
            1 -> inboxDisplayName(selectedInboxes.first())
            else -> multipleInboxesLabel
        }

        val eventSink: suspend CoroutineScope.(TaskFiltersEvent) -> Unit = { event ->
            when (event) {
                // Merges the picker's user again at apply time, so the applied filters match what
                // the screen shows.
                TaskFiltersEvent.ApplyClicked -> onApply(filters.withAssignee(userFromPicker))
                // Restores the filters that were passed in. Unlike FiltersChanged, this does not
                // call onFiltersChanged.
                TaskFiltersEvent.ResetClicked -> filters = initialFilters
                is TaskFiltersEvent.FiltersChanged -> {
                    filters = event.filters
                    onFiltersChanged(event.filters)
                }
                is TaskFiltersEvent.PickerRequested -> {
                    pendingPicker = event.picker
                    // The picker screen gets the resolved values captured in this composition, so
                    // it opens on the current selection.
                    onNavigate(
                        navigator.pickerScreen(
                            event.picker,
                            assignee,
                            conversation,
                            dueDateSelection,
                            selectedInboxes,
                            dueDatePickerTitle,
                            dueDatePresets
                        )
                    )
                }
                TaskFiltersEvent.PickerDismissed -> pendingPicker = null
            }
        }

        // Events are handled on a traced scope that lives as long as this composition.
        val traceSpan = LocalTraceSpan.current
        val contextProvider = LocalCoroutineContextProvider.current
        val composer = currentComposer
        // Remembered, so each recomposition reuses the same scope instead of making a new one.
        val coroutineScope = remember { createTracedScope(traceSpan, contextProvider, composer) }
        val eventTracer = LocalEventTracer.current
        val eventState = LocalTraceableState.current
        // Read when each launched event runs, so an event queued before a recomposition still uses
        // the latest sink and the values it captured.
        val currentEventSink = rememberUpdatedState(eventSink)
        val onEvent: (TaskFiltersEvent) -> Unit = { event ->
            coroutineScope.launch(eventTracer.contextFor(eventState)) {
                currentEventSink.value(this, event)
            }
        }

        // isAssignedTo receives null when the picker has no current user.
        return TaskListState(
            resolvedFilters.selectedStatus,
            assignee,
            conversation,
            dueDateSelection,
            selectedInboxes,
            inboxesText,
            inboxes,
            pendingPicker,
            resolvedFilters.isAssignedTo(userFromPicker?.userId),
            resolvedFilters.isTimeSensitive,
            onEvent
        )
    }
}
