/*
 * Refreshes the minimized gallery's state with a new item info provider while carrying the
 * existing items over.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.CommentWrapper
import unnamed.MinimizedConversationItemsState

private class IncomingMediaGalleryMinimizedActivitySetItemProviderAction(
  private val viewModel: IncomingMediaGalleryMinimizedActivityItemViewModel
) : suspend (CommentWrapper?) -> Unit {
  override suspend fun invoke(commentWrapper: CommentWrapper?) {
    viewModel.itemState.update {
      // Unlike the full gallery state, no pending or initial-update flag is set here.
      MinimizedConversationItemsState(it.items, viewModel.itemInfoProvider())
    }
  }
}
