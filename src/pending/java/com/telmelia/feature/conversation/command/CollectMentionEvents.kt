/*
 * Collects eventFlow until the calling coroutine is cancelled or the flow ends. Each
 * MentionSelection.NONE event closes the mention dialog by setting isShowing to false, and other
 * events do nothing.
 */
package com.telmelia.feature.conversation.command

import com.telmelia.feature.conversation.single.thread.mention.MentionMemberSelectionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import unnamed.MentionDialogState
import unnamed.MentionSelection

internal suspend inline fun MentionMemberSelectionViewModel.collectMentionEvents(
  state: MentionDialogState
) {
  eventFlow.collectLatest {
    when (it) {
      MentionSelection.NONE -> {
        (state.isShowing as MutableStateFlow<Boolean>).value = false
      }
    }
  }
}
