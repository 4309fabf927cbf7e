/*
 * Resolves a selected participant on the view model's scope and turns the result into a UI event.
 * Phone results show a contact and email results show an email. Unknown results are only logged.
 * Contact-info results first create a contact, then either show it or send ShowError on failure.
 */
package com.telmelia.feature.conversation.single.participants

import androidx.lifecycle.viewModelScope
import com.telmelia.common.logger.Logger
import conversationmodel.Participant
import domainmodel.ContactParticipant
import domainmodel.ContactResultFailure
import domainmodel.ContactResultSuccess
import domainmodel.EmailParticipant
import domainmodel.PhoneParticipant
import domainmodel.UnknownParticipant
import kotlinx.coroutines.launch
import participantsui.ShowContact
import participantsui.ShowEmail
import participantsui.ShowError

internal class ConversationParticipantsViewModelOnSelectedHandler(
    private val viewModel: ConversationParticipantsViewModel,
) : (Participant) -> Unit {
    override fun invoke(participant: Participant) {
        viewModel.viewModelScope.launch {
            // The second argument is passed as null; invoke itself does not wait for the launched
            // coroutine to complete.
            val result = viewModel.participantsUseCase.invoke(participant, null)
            when (result) {
                UnknownParticipant -> {
                    Logger.d("Unable to create contact from unknown participant")
                }
                is PhoneParticipant -> {
                    viewModel.events.send(ShowContact(result.contactId))
                }
                is EmailParticipant -> {
                    viewModel.events.send(ShowEmail(result.email))
                }
                is ContactParticipant -> {
                    // The contact is created before any event is sent, so ShowContact carries the
                    // id of the newly created contact.
                    when (val contactResult = viewModel.contactUseCase.invoke(result.contactInfo, null)) {
                        is ContactResultSuccess -> {
                            viewModel.events.send(ShowContact(contactResult.contact.id))
                        }
                        is ContactResultFailure -> {
                            viewModel.events.send(ShowError())
                        }
                    }
                }
            }
        }
    }
}
