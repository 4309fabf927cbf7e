package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.DisplayConversation2
import unnamed.Failure
import unnamed.MemberParticipant
import unnamed.ShowErrorMessage
import unnamed.SuccessResult
import unnamed.ValueBox

/** A tap on a member in direct mode: the team conversation with the member. */
internal suspend fun startTeamConversation(viewModel: ConversationSearchViewModel, member: MemberParticipant) =
    StartTeamConversationAction(viewModel, member)()

private class StartTeamConversationAction(
    private val viewModel: ConversationSearchViewModel,
    private val directNumber: MemberParticipant,
) {

    suspend operator fun invoke() {
        val eventChannel = viewModel.eventChannel

        // The chosen member's direct number is the only participant (StartTeamConversationUseCase
        // takes the numbers, as the Team tab passes them).
        val conversationParams = ValueBox(listOf(directNumber.directNumber))
        // A failure is logged as an error and shows the generic message. Success opens the
        // returned conversation id.
        when (val result = viewModel.getParticipantsUseCase.invokeWithDefaults(conversationParams)) {
            is Failure -> {
                AppLogger.logError("Failed to start conversation.")
                val errorRes = viewModel.resourceProvider.getString2(R.string.error_something_went_wrong)
                eventChannel.send(ShowErrorMessage(errorRes))
            }

            is SuccessResult -> eventChannel.send(DisplayConversation2(conversationId = result.value.id))
        }
    }
}
