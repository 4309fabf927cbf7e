/*
 * Builds a fresh TextItemViewState from the view model's item info provider, its item count and
 * the comment's pending status.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.ActivityCommentStatus
import unnamed.CommentWrapper
import unnamed.TextItemViewState

private class IncomingTextActivitySetItemProviderAction(
  private val viewModel: IncomingTextActivityItemViewModel
) : suspend (CommentWrapper?) -> Unit {
  override suspend fun invoke(commentWrapper: CommentWrapper?) {
    val provider = viewModel.itemInfoProvider()
    val itemCount = viewModel.itemInfoProvider().itemCount()
    // A null wrapper or null comment is treated as not pending.
    val isPending = commentWrapper?.comment?.status == ActivityCommentStatus.PENDING
    // Direct assignment replaces the whole previous state instead of copying fields from it.
    viewModel.itemState.value = TextItemViewState(provider, isPending, itemCount)
  }
}
