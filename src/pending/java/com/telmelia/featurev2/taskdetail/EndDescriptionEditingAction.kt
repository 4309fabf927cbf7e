/*
 * A function object that runs endDescriptionEditing with its stored FocusManager on each call.
 */
package com.telmelia.featurev2.taskdetail

import androidx.compose.ui.focus.FocusManager

internal class EndDescriptionEditingAction(
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        endDescriptionEditing(focusManager)
    }
}
