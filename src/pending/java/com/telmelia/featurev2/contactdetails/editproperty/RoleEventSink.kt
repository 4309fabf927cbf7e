package com.telmelia.featurev2.contactdetails.editproperty

import unnamed.DismissRoleAction
import unnamed.RoleActionEvent
import unnamed.SaveRoleAction
import unnamed.UpdateRoleAction
import unnamed.ValueSetter

/**
 * Handles role edit events: updates the role state, or resolves the result
 * through the navigator of [EditContactPresenter].
 */
class RoleEventSink(
    private val sink: EditContactPresenter,
    private val resultState: ValueSetter,
) {
    fun handle(event: RoleActionEvent) {
        val navigator = sink.navigator
        // Only UpdateRoleAction changes the stored role. Save resolves with the last stored value,
        // which may be null, and Dismiss always resolves with null.
        when (event) {
            is UpdateRoleAction -> resultState.value = event.value
            SaveRoleAction -> navigator.resolveItem(EditContactRole.Result(resultState.value as String?))
            DismissRoleAction -> navigator.resolveItem(null)
        }
    }
}
