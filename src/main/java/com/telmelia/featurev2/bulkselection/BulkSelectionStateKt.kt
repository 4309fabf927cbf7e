/*
 * Derives the bulk-selection view state for a list of eventCount items from a retained
 * SelectionState2, and turns BulkSelectionEvent values into new states. Each composition reads the
 * retained state once and computes the selected count and the select-all checkbox value from it.
 * It returns these together with a reset callback and a traced event sink. Events reach the
 * reducer through tracedEventSink, and the reducer replaces the whole state inside a mutable
 * snapshot. In select-all mode userSelections stores only deselected items; otherwise it stores
 * only selected ones.
 */
package com.telmelia.featurev2.bulkselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import unnamed.BulkSelectionEvent
import unnamed.ClearSelection
import unnamed.EnterSelectionMode
import unnamed.ExitSelectionMode
import unnamed.LocalScopeContext
import unnamed.LocalSpanResolver
import unnamed.LocalTraceSpan
import unnamed.LocalTraceableStateRegistry
import unnamed.SelectionState2
import unnamed.SelectionViewState
import unnamed.ToggleItemSelection
import unnamed.ToggleSelectAll
import unnamed.ToggleSelectionMode
import unnamed.PropertyHolder
import unnamed.rememberScopeWith
import com.slack.circuit.retained.rememberRetained
import unnamed.tracedEventSink

object BulkSelectionStateProducer {

    /** [produce] under the name the contact list presenter calls it by. */
    @Composable
    fun rememberSelection(eventCount: Int): SelectionViewState = produce(eventCount)

    @Composable
    fun produce(eventCount: Int): SelectionViewState {
        val tracer = LocalTraceableStateRegistry.current
        // Kept with Circuit's rememberRetained so the selection outlives recomposition and
        // configuration changes, and the by delegation lets the reducer assign a whole new
        // SelectionState2.
        var selectionState by rememberRetained {
            PropertyHolder(SelectionState2(), tracer)
        }
        // The state is read once here so the counts and the returned selectionState all come from
        // the same value.
        val snapshot = selectionState
        // Example: eventCount 10 with select-all on and three false entries gives 10 - 3 = 7,
        // while without select-all only true entries are counted. coerceAtLeast(0) stops the count
        // going negative if there are more exceptions than items.
        val userSelections = snapshot.userSelections
        // With select-all active, userSelections only holds exceptions (false = deselected).
        val selectedCount = if (snapshot.isSelectAllActivated) {
            (eventCount - userSelections.values.count { !it }).coerceAtLeast(0)
        } else {
            userSelections.values.count { it }
        }
        val isAllSelected = snapshot.let {
            // An empty list (eventCount below 1) never shows select-all as checked.
            if (eventCount < 1) {
                false
            } else {
                if (it.isSelectAllActivated) {
                    // Under select-all the reducer stores only false exceptions, so this is true
                    // only when nothing has been deselected, including when the map is empty.
                    it.userSelections.values.all { selected -> selected }
                } else {
                    // Without select-all the box is checked only when explicit picks cover every
                    // item, for example 5 true entries with eventCount 5.
                    selectedCount == eventCount
                }
            }
        }

        // Resets to a default SelectionState2 whatever its argument is, and it is returned as
        // isSelected.
        val dismissSelection: (Any?) -> Unit = { selectionState = SelectionState2() }

        // Each event maps the current state to a full replacement, written inside
        // Snapshot.withMutableSnapshot so the change is applied at once when the block ends.
        val eventSink: suspend CoroutineScope.(BulkSelectionEvent) -> Unit = { event ->
            Snapshot.withMutableSnapshot {
                selectionState = when (event) {
                    EnterSelectionMode -> selectionState.copy(isSelectionModeOn = true)
                    // Drops every selection and select-all, but keeps selection mode as it was.
                    ClearSelection -> SelectionState2(
                        isSelectionModeOn = selectionState.isSelectionModeOn
                    )
                    ExitSelectionMode -> SelectionState2()
                    ToggleSelectAll -> if (selectionState.isSelectAllActivated) {
                        // Some items are deselected: select everything again, otherwise deselect everything.
                        if (selectionState.userSelections.values.any { !it }) {
                            selectionState.copy(userSelections = emptyMap())
                        } else {
                            selectionState.copy(
                                isSelectAllActivated = false,
                                userSelections = emptyMap()
                            )
                        }
                    } else {
                        // Turning select-all on also turns selection mode on and clears explicit
                        // picks, because the map now means exceptions.
                        selectionState.copy(
                            isSelectionModeOn = true,
                            isSelectAllActivated = true,
                            userSelections = emptyMap()
                        )
                    }
                    is ToggleSelectionMode -> {
                        // Toggling while the mode is on discards everything, and toggling it on
                        // preselects event.itemId when that id is non-null.
                        if (selectionState.isSelectionModeOn) {
                            SelectionState2()
                        } else {
                            val userSelections = event.itemId?.let { mapOf(it to true) }.orEmpty()
                            SelectionState2(
                                isSelectionModeOn = true,
                                userSelections = userSelections
                            )
                        }
                    }
                    is ToggleItemSelection -> {
                        val currentSnapshot = selectionState
                        val builtMap = currentSnapshot.userSelections.toMutableMap()
                        if (currentSnapshot.isSelectAllActivated) {
                            // A missing entry means selected under select-all, so the first toggle
                            // stores false and a second toggle removes the exception, selecting
                            // the item again.
                            val isCurrentlySelected = builtMap[event.itemId] ?: true
                            if (isCurrentlySelected) {
                                builtMap[event.itemId] = false
                            } else {
                                builtMap.remove(event.itemId)
                            }
                            currentSnapshot.copy(
                                isSelectionModeOn = true,
                                userSelections = builtMap
                            )
                        } else {
                            // Outside select-all only true entries are kept, and deselecting
                            // removes the key, so the map never collects false values.
                            if (builtMap[event.itemId] == true) {
                                builtMap.remove(event.itemId)
                            } else {
                                builtMap[event.itemId] = true
                            }
                            // Selection mode switches on once anything is selected and stays on
                            // when the map empties again.
                            currentSnapshot.copy(
                                isSelectionModeOn = currentSnapshot.isSelectionModeOn || builtMap.isNotEmpty(),
                                userSelections = builtMap
                            )
                        }
                    }
                }
            }
        }

        val traceSpan = LocalTraceSpan.current
        val scopeContext = LocalScopeContext.current
        val scope = rememberScopeWith(traceSpan, scopeContext)
        val tracerClient = LocalSpanResolver.current
        val registry = LocalTraceableStateRegistry.current
        // rememberUpdatedState gives a stable State whose value follows the newest eventSink
        // lambda, so the remembered traced sink is not rebuilt on each recomposition yet always
        // runs the current reducer.
        val eventSinkState = rememberUpdatedState(eventSink)
        val traceableEventSink = remember(scope, tracerClient, registry, eventSinkState) {
            tracedEventSink(scope, tracerClient, registry, eventSinkState)
        }

        return SelectionViewState(
            selectionState = snapshot,
            selectedCount = selectedCount,
            isSelectAllChecked = isAllSelected,
            isSelected = dismissSelection,
            eventSink = traceableEventSink
        )
    }
}
