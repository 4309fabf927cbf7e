package com.telmelia.feature.conversation.single.scheduledmessage.list.delete

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.CloseDialog
import unnamed.DeleteScheduledMessageConfirmationViewModel
import unnamed.Failure
import unnamed.MessageId
import unnamed.ObserveCallParams
import unnamed.RequestResult
import unnamed.ShowSnackbarMessage
import unnamed.Success

suspend fun DeleteScheduledMessageConfirmationViewModel.onDeleteClickAction() {
    // A null result is neither Success nor Failure, so it reaches the last branch and throws.
    val result = deleteScheduledMessageUseCase.invokeWithDefaults(ObserveCallParams(MessageId(messageId))) as RequestResult?
    if (result is Success) {
        // Success closes the dialog; Failure keeps it open and shows a generic error snackbar
        // instead.
        channel.send(CloseDialog.INSTANCE)
    } else if (result is Failure) {
        val errorMessage = savedStateHandle.getString(R.string.error_something_went_wrong)
        channel.send(ShowSnackbarMessage(errorMessage))
    } else {
        throw NoWhenBranchMatchedException()
    }
}
