/*
 * Opens the phone user picker for an assignee destination and turns its outcome into edit actions:
 * a chosen user becomes AssignToUser, and an empty selection becomes AssigneeCleared.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.phoneuserpicker.showPhoneUserPicker
import unnamed.AssignToUser
import unnamed.AssigneeCleared
import unnamed.AssigneeDestination
import unnamed.AssigneePickerDestination
import unnamed.ContextualScopeWrapper
import unnamed.EditAction

internal suspend fun handleAssigneePicker(
    scope: ContextualScopeWrapper,
    destination: AssigneeDestination,
    requestId: Long,
    onResult: (EditAction) -> Unit,
) {
    // The cast throws if the destination is any other type.
    val screen = (destination as AssigneePickerDestination).screen
    val result = scope.showPhoneUserPicker(screen, { onResult(AssignToUser(it.userId, it.displayName)) }, requestId)
    // A null result sends nothing, and only the first selected user is used.
    if (result != null) {
        result.selectedUsers.firstOrNull()?.let {
            onResult(AssignToUser(it.userId, it.displayName))
        } ?: onResult(AssigneeCleared)
    }
}
