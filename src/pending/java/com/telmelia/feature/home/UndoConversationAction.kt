package com.telmelia.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.telmelia.feature.conversation.list.ConversationAction
import unnamed.ViewModelScopes

class UndoConversationAction(
  val viewModel: HomeViewModel,
  val conversations: List<Any?>,
  val action: ConversationAction,
) : () -> Unit {
  override fun invoke() {
    val homeViewModel = viewModel
    // Cleared before launching, so the pending snackbar action is already null when the undo
    // coroutine starts.
    homeViewModel.performSnackbarAction = null
    ViewModelScopes.scopeOf(homeViewModel).launch(
      block = `HomeViewModel$performConversationActionWithUndo$1$2$1`(homeViewModel, conversations, action, null)
        as suspend CoroutineScope.() -> Unit,
    )
  }
}
