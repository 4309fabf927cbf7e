/*
 * Copies the item info provider and its background resource into the contact avatar state. It sets
 * the bottom-left view size to 18 for bottom items and 4 otherwise, and shows progress only for
 * PENDING comments, so a null comment hides it.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.ActivityCommentStatus
import kotlinx.coroutines.flow.update
import unnamed.CommentWrapper

internal class IncomingContactSetItemProviderAction(
    private val viewModel: IncomingContactActivityItemViewModel,
) : suspend (CommentWrapper?) -> Unit {
    override suspend fun invoke(comment: CommentWrapper?) {
        viewModel.avatarFlow.update { it.copy(itemInfoProvider = viewModel.itemInfoProvider, backgroundRes = viewModel.itemInfoProvider.backgroundResId, bottomLeftViewSize = if (viewModel.itemInfoProvider.isBottom) 18 else 4, isProgressVisible = (comment?.comment?.status == ActivityCommentStatus.PENDING)) }
    }
}
