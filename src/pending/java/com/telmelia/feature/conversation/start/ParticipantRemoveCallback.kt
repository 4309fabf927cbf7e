/*
 * Passes updateParticipants a new list that drops every participant equal to the given one.
 */
package com.telmelia.feature.conversation.start

import ui.Failure

class ParticipantRemoveCallback(
    private val model: NewConversationViewModel
) : (Failure) -> Unit {

    override fun invoke(participant: Failure) {
        model.updateParticipants(
            newList = model.participants.value.filter { it != participant }
        )
    }
}
