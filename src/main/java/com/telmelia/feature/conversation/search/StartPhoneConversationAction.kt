/*
 * Starts a phone conversation from the currently selected number to the tapped phone number. The
 * selected number comes from the first value of participantRepository. If there is none, or the
 * forwarding use case fails, a warning is logged and a generic error message event is sent. On
 * success, the new conversation's id is sent as a DisplayConversation2 event.
 */
package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DisplayConversation2
import unnamed.Failure
import unnamed.ForwardPhoneNumbersParams
import unnamed.PhoneNumberValue
import unnamed.ShowErrorMessage
import unnamed.SuccessResult

/** A tap on a person with one number (or a number picked): the conversation from the selected number. */
internal suspend fun startPhoneConversationRequest(viewModel: ConversationSearchViewModel, phoneNumber: PhoneNumberValue) =
    StartPhoneConversationAction(viewModel, phoneNumber)()

private class StartPhoneConversationAction(
    private val viewModel: ConversationSearchViewModel,
    private val phoneNumber: PhoneNumberValue,
) {

    suspend operator fun invoke() {
        val resProvider = viewModel.resourceProvider
        val eventChannel = viewModel.eventChannel

        // Without a selected number there is no sender, so the use case is never called.
        val selectedPhoneNumber = viewModel.participantRepository().firstOrNull()
        if (null == selectedPhoneNumber) {
            AppLogger.logWarning("There is no selected phone number to start conversation from.")
            // send suspends until the channel accepts the event.
            eventChannel.send(ShowErrorMessage(resProvider.getString2(R.string.error_something_went_wrong)))
            return
        }

        // Exactly one recipient is passed: the number that was tapped.
        val conversationParams = ForwardPhoneNumbersParams(
            fromPhoneNumber = selectedPhoneNumber.id,
            toNumbers = listOf(phoneNumber),
        )
        when (val result = viewModel.getConversationsUseCase.invokeWithDefaults(conversationParams)) {
            is Failure -> {
                AppLogger.logWarning("Failed to start conversation.")
                val errorRes = resProvider.getString2(R.string.error_something_went_wrong)
                eventChannel.send(ShowErrorMessage(errorRes))
            }

            is SuccessResult -> eventChannel.send(DisplayConversation2(result.value.id))
        }
    }
}
