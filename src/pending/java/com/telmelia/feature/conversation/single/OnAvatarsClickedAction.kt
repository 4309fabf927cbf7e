/*
 * Opens the contact behind the conversation's participant, creating the contact first when one is
 * needed. The participant taken by J0() from the conversation's participants goes to
 * conversationUseCase, and its result picks the branch. Unknown participants are only logged.
 * Existing and linked contacts open by id. A required new contact is created from its draft
 * through callUseCase. Every event, including a generic error text on failure, goes through the
 * view model's event channel.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.R
import com.telmelia.common.logger.Logger
import model.CreateContactFailure
import model.CreateContactSuccess
import model.ExistingContact
import model.LinkedContact
import model.NewContactRequired
import model.UnknownParticipant
import participants.toParticipants
import resources.StringResourceProvider
import ui.FindContactByItemCallable
import ui.OpenContactEvent
import ui.OpenLinkedContactEvent
import ui.ShowErrorEvent

class OnAvatarsClickedAction(
    private val findContactByItem: FindContactByItemCallable,
    private val viewModel: ConversationViewModel,
) {
    suspend fun invoke() {
        val conversationItem = findContactByItem.conversation.toParticipants().J0()
        when (val conversationContact = viewModel.conversationUseCase.execute(conversationItem, null)) {
            // No event is sent in this branch, so the screen shows nothing.
            UnknownParticipant -> Logger.d("Unable to create contact from unknown participant")
            is ExistingContact -> viewModel.eventChannel.send(OpenContactEvent(conversationContact.contactId))
            is LinkedContact -> viewModel.eventChannel.send(OpenLinkedContactEvent(conversationContact.contactId))
            is NewContactRequired -> when (val response = viewModel.callUseCase.execute(conversationContact.contactDraft, null)) {
                is CreateContactSuccess -> viewModel.eventChannel.send(OpenContactEvent(response.contact.id))
                is CreateContactFailure -> viewModel.eventChannel.send(
                    ShowErrorEvent(
                        (viewModel.resourceProvider as StringResourceProvider)
                            .getString(R.string.error_something_went_wrong)
                    )
                )
            }
        }
    }
}
