/*
 * Deletes the dialog's scheduled message and sends exactly one event on the view model's channel.
 * Success closes the dialog, while failure sends a snackbar with a generic error string.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CloseDialog
import unnamed.DeleteScheduledMessageConfirmationViewModel
import unnamed.Failure
import unnamed.MessageId
import unnamed.ShowSnackbarMessage
import unnamed.SuccessResult
import unnamed.ValueBox

suspend fun DeleteScheduledMessageConfirmationViewModel.onDeleteClickAction() {
    // The raw messageId is wrapped in MessageId and then ValueBox before it reaches the use case.
    val result = deleteScheduledMessageUseCase.invokeWithDefaults(ValueBox(MessageId(messageId)))
    if (result is SuccessResult) {
        channel.send(CloseDialog)
    } else if (result is Failure) {
        val errorMessage = messageRepository.getString2(R.string.error_something_went_wrong)
        channel.send(ShowSnackbarMessage(errorMessage))
    } else {
        // A result of any other type throws.
        throw NoWhenBranchMatchedException()
    }
}
