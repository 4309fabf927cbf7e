/*
 * Retries an activity through the retry use case, passing along the view model's contact id and
 * name. Each failure result is turned into a localized error message on the event channel, and
 * then the sheet is closed.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import operations.Cancelled
import operations.Failed
import operations.Other
import operations.RetryActivityParams
import operations.WorkspaceFrozen
import operations.WorkspaceLimited
import unnamed.ShowErrorMessage as ErrorMessageEvent

internal suspend fun retryActivityClick(viewModel: ActivityInteractionViewModel) {
    // Without an activity id, nothing is retried and no close event is emitted.
    val activityId = viewModel.state.value.activityId ?: return
    // Cancelled and Failed share one generic message, and Other sends nothing.
    viewModel.retryActivityUseCase.execute(
        RetryActivityParams(activityId, contactId = viewModel.contact?.contactId, contactName = viewModel.contact?.contactName),
        null
    ).also { result ->
        when (result) {
            is Cancelled,
            is Failed ->
                viewModel.eventChannel.send(ErrorMessageEvent(viewModel.context.getString(R.string.error_something_went_wrong)))

            is WorkspaceLimited ->
                viewModel.eventChannel.send(ErrorMessageEvent(viewModel.context.getString(R.string.workspace_limited_cannot_create_conversations)))

            is WorkspaceFrozen ->
                viewModel.eventChannel.send(ErrorMessageEvent(viewModel.context.getString(R.string.workspace_has_been_frozen_send_message)))

            is Other -> {
                // do nothing here
            }
        }
    }

    // This is reached after any result, including Other, so the sheet closes whether or not an
    // error was shown.
    viewModel.emitCloseEvent()
}
