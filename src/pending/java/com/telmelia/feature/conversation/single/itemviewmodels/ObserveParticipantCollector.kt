package com.telmelia.feature.conversation.single.itemviewmodels

import model.Participant

/**
 * Forwards each observed participant to the callback.
 */
internal class ObserveParticipantCollector(
    private val onParticipant: (Participant) -> Unit,
) {
    /**
     * Each participant is forwarded in arrival order, with nothing filtered.
     */
    suspend operator fun invoke(participant: Participant) {
        onParticipant(participant)
    }
}
