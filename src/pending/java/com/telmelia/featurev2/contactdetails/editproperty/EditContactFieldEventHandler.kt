/*
 * Turns one editing event into either snapshot state updates or a navigation result. Label and
 * text changes are written inside a mutable snapshot, so each pair of holder writes lands
 * together, and both changes hide the phone sheet. Done shows the sheet when hasName is true and
 * otherwise sends a result flagged false. Save sends the same result flagged true, Closed sends
 * null, and any other event throws.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import androidx.compose.runtime.snapshots.Snapshot
import unnamed.ClosedEvent
import unnamed.DoneEvent
import unnamed.EditEvent
import unnamed.PhoneFormatter
import unnamed.SaveEvent
import unnamed.TextChangedEvent
import unnamed.UpdateLabel2
import unnamed.ValueSetter

internal fun handleEditContactEvent(event: EditEvent, hasName: Boolean, presenter: EditContactFieldPresenter, label: ValueSetter, showPhoneSheetNode: ValueSetter, type: EditContactField.FieldType, value: ValueSetter) {
    val navigator = presenter.navigator
    if (event is UpdateLabel2) {
        Snapshot.withMutableSnapshot {
            label.value = event.label
            showPhoneSheetNode.value = false
        }
        return
    }
    if (event is TextChangedEvent) {
        Snapshot.withMutableSnapshot {
            // Phone numbers go through the formatter; other field types keep the typed text.
            value.value = when (type) {
                EditContactField.FieldType.PhoneNumber -> PhoneFormatter.format(event.text)
                else -> event.text
            }
            showPhoneSheetNode.value = false
        }
        return
    }
    // Done and Save cast the holders' current values to String, so both holders must hold non-null
    // strings at that point or the cast throws.
    if (event == DoneEvent) {
        if (hasName) {
            showPhoneSheetNode.value = true
            return
        } else {
            navigator.sendResult(EditContactField.Result(label.value as String, value.value as String, false))
            return
        }
    }
    if (event == SaveEvent) {
        navigator.sendResult(EditContactField.Result(label.value as String, value.value as String, true))
    } else if (event == ClosedEvent) {
        navigator.sendResult(null)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
