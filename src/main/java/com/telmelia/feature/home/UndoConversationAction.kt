/*
 * Undoes a conversation action as a no-argument callback: it first clears the view model's pending
 * snackbar action so that action cannot run again, then launches the undo in the view model's
 * scope.
 */
package com.telmelia.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.telmelia.feature.conversation.list.ConversationAction
import androidx.lifecycle.viewModelScope

class UndoConversationAction(
  val viewModel: HomeViewModel,
  val conversations: List<Any?>,
  val action: ConversationAction,
) : () -> Unit {
  override fun invoke() {
    val homeViewModel = viewModel
    homeViewModel.performSnackbarAction = null
    homeViewModel.viewModelScope.launch {
      homeViewModel.undoConversationAction(conversations, action)
    }
  }
}
