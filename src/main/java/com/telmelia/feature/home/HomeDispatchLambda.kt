package com.telmelia.feature.home

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.telmelia.feature.conversation.list.HomeConversationAction
import kotlinx.coroutines.launch

/**
 * arity 0 handles a result Bundle for HomeFragment (the conversation action sheet's choice). Any
 * other value builds the HomeViewModel view state flow; that branch waits in
 * HomeDispatchLambdaViewState.kt.
 */
class HomeDispatchLambda(val receiver: Any?, val arity: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (arity) {
      0 -> {
        val bundle = p1 as Bundle
        // A missing "payload" entry, or one of another type, gives null, and the result is
        // ignored.
        val action = bundle.getParcelable<HomeConversationAction>("payload")
        if (action != null) {
          val homeViewModel = (receiver as HomeFragment).viewModel
          val conversationId = action.conversationId
          // Launched in the view model's scope, so the action continues after the fragment's view
          // is gone.
          homeViewModel.viewModelScope.launch {
            homeViewModel.onActionSelected(conversationId, action)
          }
        }
        return Unit
      }

      else -> error("HomeDispatchLambda arity $arity waits (HomeDispatchLambdaViewState.kt)")
    }
  }
}
