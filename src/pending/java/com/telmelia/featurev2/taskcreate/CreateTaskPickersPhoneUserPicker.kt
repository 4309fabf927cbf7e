/*
 * Shows the phone user picker for the assignee route in the state and forwards the chosen users to
 * onEvent as an assignee selection.
 */
package com.telmelia.featurev2.taskcreate

import androidx.compose.ui.graphics.Color
import com.telmelia.featurev2.phoneuserpicker.showPhoneUserPicker
import unnamed.ApplyAssigneeSelection
import unnamed.AssigneePickerState
import unnamed.ContextualScopeWrapper
import unnamed.CreateTaskPickersState
import unnamed.StateDispatchAction

internal suspend fun ContextualScopeWrapper.CreateTaskPickersPhoneUserPicker(
  state: CreateTaskPickersState,
  containerColor: Color,
  onEvent: (Any) -> Unit,
) {
  // Throws ClassCastException for any other picker state.
  val route = state as AssigneePickerState
  val result = showPhoneUserPicker(
    route.screen,
    StateDispatchAction(10, onEvent),
    containerColor,
  )

  // A null result sends nothing.
  result?.let {
    onEvent(ApplyAssigneeSelection(it.selectedUsers))
  }
}
