/*
 * A function object that wraps a participant's phone number in a ConversationNameWrapper, whose
 * value ParticipantLookup then uses as the member id.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activities.ActivityInfo
import model.ConversationNameWrapper

internal object ConversationNameSelector : (ActivityInfo) -> ConversationNameWrapper {
    override fun invoke(participant: ActivityInfo): ConversationNameWrapper {
        return ConversationNameWrapper(participant.phoneNumber)
    }
}
