/*
 * Derives a participant from an activity item and writes it, together with its display name, into
 * the view model's state flow.
 */
package com.telmelia.feature.team

import activity.ActivityItem
import com.facebook.imagepipeline.nativecode.b_2
import conversationitem.StartMemberConversationItemState
import displaynames.provider
import kotlinx.coroutines.flow.update

internal class StartMemberConversationItemViewModelAction(
  private val viewModel: StartMemberConversationItemViewModel,
) {
  // Replaces the item state with the participant and its display name.
  suspend operator fun invoke(item: ActivityItem) {
    val participant = b_2.K0(item)
    // The update lambda ignores the previous value, so any earlier state fields are replaced.
    viewModel.state.update {
      StartMemberConversationItemState(participant, provider.displayName(participant))
    }
  }
}
