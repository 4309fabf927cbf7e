/*
 * Deletes a comment by id through the delete use case. A failure is reported as a generic error
 * message, and the sheet closes after either outcome.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import ids.CommentId
import operations.Failure
import operations.Success
import events.ErrorMessageEvent

internal suspend fun deleteComment(viewModel: ActivityInteractionViewModel, commentId: String) {
    when (viewModel.deleteCommentUseCase.execute(CommentId(commentId), null)) {
        is Success -> { /* Do nothing */ }
        is Failure -> viewModel.eventChannel.send(ErrorMessageEvent(viewModel.context.getString(R.string.error_something_went_wrong)))
    }
    viewModel.emitCloseEvent()
}
