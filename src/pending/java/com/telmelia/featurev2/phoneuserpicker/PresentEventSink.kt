package com.telmelia.featurev2.phoneuserpicker

import unnamed.ActionKey
import unnamed.Cleared
import unnamed.ConfirmSelection
import unnamed.Dismissed
import unnamed.FilterParams
import unnamed.InviteRequested
import unnamed.PhoneUserFilter
import unnamed.PickerEvent
import unnamed.PropertyHolder
import unnamed.SearchChanged
import unnamed.UserSelected
import unnamed.ValueSetter

/**
 * Handles a picker event:
 *
 * - **`SearchChanged`** — stores the search text.
 * - **`UserSelected` (single)** — returns the matching loaded user, if any.
 * - **`UserSelected` (multi)** — toggles the id in the selection set.
 * - **`InviteRequested`** — re-runs the filter query.
 * - **`ConfirmSelection`** — returns the loaded users whose ids are selected.
 * - **`Dismissed`** — returns null.
 * - **`Cleared`** — returns an empty selection.
 */
suspend fun PhoneUserPickerPresenter.presentEvent(
    pendingRequest: PropertyHolder,
    event: PickerEvent,
    actionKey: ValueSetter,
    callSink: PropertyHolder,
) {
    // The mode is read once, before the event is handled.
    val instantEvent = screen.mode
    when (event) {
        is SearchChanged -> pendingRequest.value = event.text
        is UserSelected -> when (instantEvent) {
            PickerMode.Single -> {
                // If users are not loaded or none has the id, nothing is resolved and the picker
                // stays open.
                val match = (actionKey.value as List<PhoneUserPicker.User>?)
                    ?.firstOrNull { it.id == event.isEnabled }
                if (match != null) {
                    resultHandler.resolveItem(
                        PhoneUserPicker.Result(setOf(match)),
                    )
                }
            }

            PickerMode.Multi -> {
                // The selection is an immutable set, so each toggle assigns a new set, e.g. {a}
                // with a gives {}.
                val current = callSink.value as Set<String>
                callSink.value = if (event.isEnabled in current) {
                    current - event.isEnabled
                } else {
                    current + event.isEnabled
                }
            }
        }

        // Leaves the search text and the selection unchanged.
        InviteRequested -> {
            operation.emit(
                ActionKey.FilterUpdate,
                PhoneUserFilter(FilterParams(listOfNotNull(screen.emitterId))),
            )
        }

        ConfirmSelection -> {
            val selectedIds = callSink.value as Set<String>
            // Selected ids with no loaded user are dropped; with no loaded list the result is
            // empty.
            val selected = (actionKey.value as List<PhoneUserPicker.User>?)
                ?.filter { it.id in selectedIds }
                ?.toSet()
                ?: emptySet()
            resultHandler.resolveItem(PhoneUserPicker.Result(selected))
        }

        Dismissed -> {
            // Null tells the caller it was dismissed, unlike Cleared, which returns an empty
            // selection.
            resultHandler.resolveItem(null)
        }

        Cleared -> {
            resultHandler.resolveItem(
                PhoneUserPicker.Result(emptySet()),
            )
        }
    }
}
