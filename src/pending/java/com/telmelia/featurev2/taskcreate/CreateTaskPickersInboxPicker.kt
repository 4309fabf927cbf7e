/*
 * Shows the inbox picker for the route in the state, passing true and the container color, and
 * forwards the selected inboxes to onEvent as an inbox-selected event.
 */
package com.telmelia.featurev2.taskcreate

import androidx.compose.ui.graphics.Color
import com.telmelia.featurev2.inboxpicker.showInboxPicker
import unnamed.ContextualScopeWrapper
import unnamed.CreateTaskPickersState
import unnamed.InboxPickerState
import unnamed.InboxSelectedEvent
import unnamed.StateDispatchAction

internal suspend fun ContextualScopeWrapper.CreateTaskPickersInboxPicker(
  state: CreateTaskPickersState,
  containerColor: Color,
  onEvent: (Any) -> Unit,
) {
  val route = state as InboxPickerState
  val routeResult = showInboxPicker(
    route.screen,
    true,
    StateDispatchAction(8, onEvent),
    containerColor,
  )

  // Nothing is sent when the picker returns null.
  routeResult?.let { result ->
    onEvent(InboxSelectedEvent(result.selectedInboxes))
  }
}
