package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import interaction.EditCommentEvent
import interaction.ErrorMessageEvent

internal class EditCommentAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        // A null commentId sends an error message instead of an edit event, and the sheet closes
        // either way.
        viewModel.eventChannel.e(
            viewModel.state.value.commentId?.let { EditCommentEvent(it) } ?: ErrorMessageEvent(
                viewModel.context.getString(R.string.error_something_went_wrong),
            ),
        )
        viewModel.emitCloseEvent()
    }
}
