/*
 * Opens comment editing for the comment id held in uiState, or shows a generic error message when
 * that id is null.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import unnamed.CommentId
import unnamed.Dismiss
import unnamed.ShowEditComment
import unnamed.ShowErrorMessage

internal class EditCommentAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.eventChannel.trySend(
            viewModel.uiState.value.commentId?.let { ShowEditComment(CommentId(it)) } ?: ShowErrorMessage(
                viewModel.resourceProvider.getString2(R.string.error_something_went_wrong),
            ),
        )
        // Dismiss is sent in both branches, after the edit or error event.
        viewModel.eventChannel.trySend(Dismiss)
    }
}
