/*
 * Handles a picked MentionCandidate in a lifecycle-scoped coroutine, where the suspend
 * selectionCallback runs to completion before isShowing is set to false.
 */
package com.telmelia.feature.conversation.command

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.MentionCandidate
import unnamed.MentionDialogState
import androidx.lifecycle.lifecycleScope

class MemberSelectionResultListener(
  private val fragment: Fragment,
  private val selectionCallback: suspend (MentionCandidate) -> Unit,
  private val state: MentionDialogState,
) : (MentionCandidate) -> Unit {
  /**
   * If the callback throws, or the fragment's lifecycle ends before it returns, the dialog is not
   * hidden.
   */
  override fun invoke(item: MentionCandidate) {
    fragment.lifecycleScope.launch {
      selectionCallback(item)
      // Hide the member selection once the choice has been handled
      (state.isShowing as MutableStateFlow<Boolean>).value = false
    }
  }
}
