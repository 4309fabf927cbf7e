/*
 * Rebuilds the gallery's ConversationItemsState whenever a comment wrapper arrives, keeping the
 * current items, fetching a fresh item info provider and flagging whether the comment is pending.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.ActivityCommentStatus
import kotlinx.coroutines.flow.update
import unnamed.CommentWrapper
import unnamed.ConversationItemsState

private class IncomingMediaGalleryActivitySetItemProviderAction(
  private val viewModel: IncomingMediaGalleryActivityItemViewModel
) : suspend (CommentWrapper?) -> Unit {
  override suspend fun invoke(commentWrapper: CommentWrapper?) {
    viewModel.itemState.update {
      ConversationItemsState(
        it.items,
        viewModel.itemInfoProvider(),
        viewModel.isInitialUpdate,
        commentWrapper?.comment?.status == ActivityCommentStatus.PENDING,
      )
    }
    // Cleared only after the state update, so the first call passes the flag's earlier value and
    // every later call passes false.
    viewModel.isInitialUpdate = false
  }
}
