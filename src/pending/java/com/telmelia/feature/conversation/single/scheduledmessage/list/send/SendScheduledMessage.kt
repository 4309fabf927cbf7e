package com.telmelia.feature.conversation.single.scheduledmessage.list.send

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults

import unnamed.ConfirmationViewEvent
import unnamed.Failure
import unnamed.MessageId
import unnamed.ScheduledMessageConfirmationViewModel
import unnamed.ShowMessage
import unnamed.Success
import unnamed.ValueBox

/**
 * The failure's details are dropped: the user only sees a generic error, and the outcome is
 * reported through events rather than returned.
 */
internal suspend fun sendScheduledMessage(viewModel: ScheduledMessageConfirmationViewModel) {
    when (viewModel.inboxUseCase.invokeWithDefaults(ValueBox(MessageId(viewModel.messageId)))) {
        is Success -> viewModel.events.trySend(ConfirmationViewEvent.Sent)

        is Failure -> {
            viewModel.events.trySend(ShowMessage(viewModel.navigator.getString(R.string.error_something_went_wrong)))
        }
    }
}
