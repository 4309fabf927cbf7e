/*
 * Passes the three values that the send callback reports (activity, conversation and contact ids)
 * to the view model's sendActivity in the same order.
 */
package com.telmelia.feature.conversation.start

import identifiers.ConversationIdFilter
import identifiers.ReactionId
import identifiers.SenderFilter

/**
 * Handles one participant when sending a direct message.
 */
internal class SendDirectMessageParticipantHandler(
    private val model: NewConversationViewModel,
) {

    suspend operator fun invoke(label: ReactionId, sender: ConversationIdFilter?, recipient: SenderFilter?) {
        model.sendActivity(label, sender, recipient)
    }
}
