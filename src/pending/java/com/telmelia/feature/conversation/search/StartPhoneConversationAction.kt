package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.R
import com.telmelia.domain.api.usecase.invoke
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DisplayConversation
import unnamed.Failure
import unnamed.ForwardPhoneNumbersParams
import unnamed.PhoneNumberValue
import unnamed.ShowErrorMessage
import unnamed.Success
import unnamed.asFlow

private class StartPhoneConversationAction(
    private val viewModel: ConversationSearchViewModel,
    private val phoneNumber: PhoneNumberValue,
) {

    suspend operator fun invoke() {
        val resProvider = viewModel.resourceProvider
        val eventChannel = viewModel.eventChannel

        // Only the first value of the flow is read. It supplies the number the conversation is
        // sent from.
        val selectedPhoneNumber = viewModel.participantRepository.asFlow().firstOrNull()
        // Without a selected number, nothing is started and the user sees the generic error.
        if (null == selectedPhoneNumber) {
            AppLogger.logWarning("There is no selected phone number to start conversation from.")
            eventChannel.send(ShowErrorMessage(resProvider.getString(R.string.error_something_went_wrong)))
            return
        }

        // The conversation has exactly one participant, the chosen number.
        val conversationParams = ForwardPhoneNumbersParams(
            fromPhoneNumberId = selectedPhoneNumber.phoneNumberId,
            participants = listOf(phoneNumber),
        )
        // A failure shows the same generic message as a missing selection.
        when (val result = viewModel.startConversationUseCase(conversationParams)) {
            is Failure -> {
                AppLogger.logWarning("Failed to start conversation.")
                val errorRes = resProvider.getString(R.string.error_something_went_wrong)
                eventChannel.send(ShowErrorMessage(errorRes))
            }

            is Success -> eventChannel.send(DisplayConversation(result.value.id))
        }
    }
}
