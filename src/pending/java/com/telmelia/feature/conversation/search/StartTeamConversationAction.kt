package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.R
import com.telmelia.domain.api.usecase.invoke
import unnamed.DisplayConversation
import unnamed.Failure
import unnamed.MemberParticipant
import unnamed.ObserveCallParams
import unnamed.ShowErrorMessage
import unnamed.Success

private class StartTeamConversationAction(
    private val viewModel: ConversationSearchViewModel,
    private val directNumber: MemberParticipant,
) {

    suspend operator fun invoke() {
        val eventChannel = viewModel.eventChannel

        // The chosen member's direct number id is the only participant.
        val conversationParams = ObserveCallParams(participantDirectNumberIds = listOf(directNumber.directNumberId))
        // A failure is logged as an error and shows the generic message. Success opens the
        // returned conversation id.
        when (val result = viewModel.startTeamConversationUseCase(conversationParams)) {
            is Failure -> {
                AppLogger.logError("Failed to start conversation.")
                val errorRes = viewModel.resourceProvider.getString(R.string.error_something_went_wrong)
                eventChannel.send(ShowErrorMessage(errorRes))
            }

            is Success -> eventChannel.send(DisplayConversation(conversationId = result.value.value))
        }
    }
}
