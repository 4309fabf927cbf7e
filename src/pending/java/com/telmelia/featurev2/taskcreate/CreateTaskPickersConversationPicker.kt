/*
 * Shows the conversation picker for the route held in the state and, once it returns a result,
 * reports the selected conversations back through onEvent.
 */
package com.telmelia.featurev2.taskcreate

import com.telmelia.featurev2.conversationpicker.showConversationPicker
import unnamed.ApplyConversationSelection
import unnamed.ContextualScopeWrapper
import unnamed.ConversationRoute
import unnamed.CreateTaskPickersState
import unnamed.StateDispatchAction

internal suspend fun ContextualScopeWrapper.CreateTaskPickersConversationPicker(
  state: CreateTaskPickersState,
  onEvent: (Any) -> Unit,
) {
  val route = state as ConversationRoute
  val result = showConversationPicker(
    route.screen,
    StateDispatchAction(9, onEvent),
  )

  // A null picker result sends no event.
  result?.let {
    onEvent(ApplyConversationSelection(it.selectedConversations))
  }
}
