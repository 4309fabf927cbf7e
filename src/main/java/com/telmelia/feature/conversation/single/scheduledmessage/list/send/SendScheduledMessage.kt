/*
 * Sends one scheduled message right away through the view model's inbox use case, then reports the
 * outcome to the confirmation screen as a single event.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.send

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults

import unnamed.ConfirmationViewEvent
import unnamed.Failure
import unnamed.MessageId
import unnamed.ScheduledMessageConfirmationViewModel
import unnamed.SuccessResult
import unnamed.ValueBox

internal suspend fun sendScheduledMessage(viewModel: ScheduledMessageConfirmationViewModel) {
    when (viewModel.inboxUseCase.invokeWithDefaults(ValueBox(MessageId(viewModel.messageId)))) {
        is SuccessResult -> viewModel.events.trySend(ConfirmationViewEvent.Sent)

        is Failure -> {
            // A failure only yields a generic error string; the failure's details are not shown.
            viewModel.events.trySend(ConfirmationViewEvent.ShowMessage(viewModel.navigator.getString2(R.string.error_something_went_wrong)))
        }
    }
}
