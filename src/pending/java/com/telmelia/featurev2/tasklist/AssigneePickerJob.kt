/*
 * Opens the phone user picker for a task and reports the chosen assignee through onSelected, both
 * as the picker's apply callback and again once the picker returns a result.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.featurev2.phoneuserpicker.showPhoneUserPicker
import unnamed.ApplyAssigneeSelection2
import unnamed.Assignee
import unnamed.ContextualScopeWrapper
import unnamed.OpaqueBase
import unnamed.SelectionAdapter

internal class AssigneePickerJob(
    private val pickerArgs: OpaqueBase,
    private val timeoutMillis: Long,
    private val onSelected: (ApplyAssigneeSelection2) -> Unit,
) {
    suspend fun ContextualScopeWrapper.showPicker() {
        // Throws ClassCastException unless pickerArgs is an Assignee.
        val arguments = pickerArgs as Assignee
        val result = showPhoneUserPicker(
            timeoutMillis = timeoutMillis,
            screen = arguments.screen,
            onApplySelection = SelectionAdapter(21, onSelected),
        )
        // A null result calls nothing; otherwise only the first selected user counts, and an empty
        // selection sends a null assigneeId.
        if (result != null) {
            onSelected(
                ApplyAssigneeSelection2(
                    taskId = arguments.taskId,
                    assigneeId = result.selectedUsers.firstOrNull()?.userId,
                )
            )
        }
    }
}
