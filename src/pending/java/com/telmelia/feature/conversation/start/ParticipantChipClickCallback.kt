/*
 * Toggles selection on the clicked participant chip and passes the rewritten list to
 * updateParticipants. Every other chip keeps its selection.
 */
package com.telmelia.feature.conversation.start

import ui.Failure

class ParticipantChipClickCallback(
    private val model: NewConversationViewModel
) : (Failure) -> Unit {

    override fun invoke(participant: Failure) {
        model.updateParticipants(
            newList = model.participants.value.map {
                val isSelected = if (it == participant) {
                    !it.isSelected
                } else {
                    it.isSelected
                }

                // Only the clicked chip can be active, and only once it is selected. For example,
                // deselecting the active chip leaves no chip active.
                val isActive = it == participant && isSelected

                it.copy(isSelected = isSelected, isActive = isActive)
            }
        )
    }
}
