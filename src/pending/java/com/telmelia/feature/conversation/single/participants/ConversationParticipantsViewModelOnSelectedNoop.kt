/*
 * A participant-selection action that ignores its argument and does nothing when invoked.
 */
package com.telmelia.feature.conversation.single.participants

import conversationmodel.Participant

internal object ConversationParticipantsViewModelOnSelectedNoop : (Participant) -> Unit {
    override fun invoke(participant: Participant) {
    }
}
