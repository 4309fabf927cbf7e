/*
 * Starts one member lookup for each wrapped phone number in provider.scope and returns its
 * Deferred at once, so several lookups can run concurrently until the caller awaits them.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import model.ConversationNameWrapper
import model.Participant

internal class ParticipantLookup(
    private val provider: ActivityInfoProvider,
) : (ConversationNameWrapper) -> Deferred<Participant?> {
    override fun invoke(participantId: ConversationNameWrapper): Deferred<Participant?> {
        return provider.scope.async {
            ParticipantLookupFetch(provider, participantId.value).invoke()
        }
    }
}
