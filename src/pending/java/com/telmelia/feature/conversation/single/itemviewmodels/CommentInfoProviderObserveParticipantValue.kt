/*
 * Hands the given participant unchanged and at once to the update callback.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import unnamed.Participant

private fun observeParticipantValue(participant: Participant, updateParticipant: (Participant) -> Unit) {
    updateParticipant(participant)
}
