/*
 * Copies the item info provider and its background resource into the file item's iconLazy state.
 * It sets the bottom-left view size to 18 for bottom items and 4 otherwise, and shows progress
 * only when the comment's status is PENDING, so a null comment hides it.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.ActivityCommentStatus
import kotlinx.coroutines.flow.update
import unnamed.CommentWrapper

internal class IncomingFileSetItemProviderAction(
    private val viewModel: IncomingFileActivityItemViewModel,
) : suspend (CommentWrapper?) -> Unit {

    override suspend fun invoke(comment: CommentWrapper?) {
        viewModel.iconLazy.update { it.copy(itemInfoProvider = viewModel.itemInfoProvider, backgroundRes = viewModel.itemInfoProvider.backgroundResId, bottomLeftViewSize = if (viewModel.itemInfoProvider.isBottom) 18 else 4, isProgressVisible = (comment?.comment?.status == ActivityCommentStatus.PENDING)) }
    }
}
