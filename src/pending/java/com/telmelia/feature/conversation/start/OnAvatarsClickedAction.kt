/*
 * Runs one lookup for the first participant and turns the result into at most one event on the
 * view model's event channel. The result is checked case by case, and each handled case returns
 * early. Only a LookupContact result goes on to contact creation. A creation result that is
 * neither ContactCreated nor ContactCreateFailed sends nothing.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.R
import com.telmelia.common.logger.Logger
import ui.ConversationStartState
import ui.OpenContactEvent
import ui.RequestPermissionEvent
import ui.ShowErrorEvent
import domain.ContactCreateFailed
import domain.ContactCreated
import domain.LookupContact
import domain.LookupDenied
import domain.LookupFound
import domain.LookupUnknownParticipant
import y.p0

/**
 * Handles avatar clicks in the conversation start UI.
 * Looks up the first participant and, depending on the result, opens the contact, sends a permission
 * request, or creates a contact and opens it.
 */
class OnAvatarsClickedAction (
    private val state: ConversationStartState,
    private val model: NewConversationViewModel,
) {
    suspend operator fun invoke() {
        // firstOrNull gives null when the list is empty, and that null is still passed to the
        // lookup.
        val participant = state.participants.p0().firstOrNull()

        val result = model.outgoingAudio.execute(
            participant = participant,
            defaultPhoneColor = null
        )

        // This case is compared with ==, while the other results are matched by type.
        if (result == LookupUnknownParticipant) {
            Logger.d("Unable to create contact from unknown participant")
            return
        }

        if (result is LookupFound) {
            model.events.send(OpenContactEvent(result.contactId))
            return
        }

        if (result is LookupDenied) {
            model.events.send(RequestPermissionEvent(result.permission))
            return
        }

        if (result !is LookupContact) {
            return
        }

        val outputGroup = model.contactUseCase.execute(result.contact, null)

        if (outputGroup is ContactCreated) {
            model.events.send(OpenContactEvent(outputGroup.contact.id))
        } else if (outputGroup is domain.ContactCreateFailed) {
            model.events.send(ShowErrorEvent(R.string.error_something_went_wrong))
        }
    }
}
