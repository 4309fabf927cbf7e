/*
 * Deletes the selected comment in a coroutine, closing on success; on failure it logs, shows a
 * generic error and reports the exception to analytics.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import com.telmelia.common.logger.Logger
import interaction.ErrorMessageEvent
import kotlinx.coroutines.launch

internal class DeleteCommentAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        val commentId = viewModel.state.value.commentId
        // A missing commentId is reported synchronously through the global Logger and an error
        // event; no coroutine starts and the delete tap is not logged to analytics.
        if (commentId == null) {
            Logger.log("delete_thread_comment_failure") { "commentId is null" }
            viewModel.eventChannel.e(
                ErrorMessageEvent(viewModel.context.getString(R.string.error_something_went_wrong)),
            )
            return
        }

        viewModel.scope.launch {
            viewModel.analytics.logDeleteCommentTap()
            // onFailure never calls emitCloseEvent; only success does.
            viewModel.deleteComment(
                commentId = commentId,
                onSuccess = { viewModel.emitCloseEvent() },
                onFailure = { exception ->
                    viewModel.logger.log("single_conversation_delete_thread_comment_failure")
                    viewModel.eventChannel.e(
                        ErrorMessageEvent(viewModel.context.getString(R.string.error_something_went_wrong)),
                    )
                    viewModel.analytics.logError(exception)
                },
            )
        }
    }
}
