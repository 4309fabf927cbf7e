/*
 * Logs the retry tap and calls retryComment in a coroutine, supplying only a failure handler.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import interaction.ErrorMessageEvent
import kotlinx.coroutines.launch

internal class RetryCommentAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.scope.launch {
            viewModel.analytics.logRetryFailedMessageTap()
            // No success callback is given and emitCloseEvent is never called here; failure logs,
            // shows a generic error event and reports the exception.
            viewModel.retryComment(
                onFailure = { exception ->
                    viewModel.logger.log("single_conversation_retry_failure")
                    viewModel.eventChannel.e(
                        ErrorMessageEvent(viewModel.context.getString(R.string.error_something_went_wrong))
                    )
                    viewModel.analytics.logError(exception)
                },
            )
        }
    }
}
