/*
 * Opens the inbox picker with false as its second argument and maps the first selected inbox to
 * ChangeInbox, using its id, name and symbol.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.inboxpicker.showInboxPicker
import unnamed.AssigneeDestination
import unnamed.ChangeInbox
import unnamed.ContextualScopeWrapper
import unnamed.EditAction
import unnamed.InboxCleared
import unnamed.InboxPickerEffect

internal suspend fun handleInboxPicker(
    scope: ContextualScopeWrapper,
    destination: AssigneeDestination,
    requestId: Long,
    onResult: (EditAction) -> Unit,
) {
    // Throws if the destination is not an InboxPickerEffect.
    val screen = (destination as InboxPickerEffect).screen
    val result = scope.showInboxPicker(screen, false, { onResult(ChangeInbox(it.id, it.name, it.symbol)) }, requestId)
    // An empty selection sends InboxCleared, and a null result sends nothing.
    if (result != null) {
        result.selectedInboxes.firstOrNull()?.let {
            onResult(ChangeInbox(it.id, it.name, it.symbol))
        } ?: onResult(InboxCleared)
    }
}
