/*
 * Takes the first value of the repository's member participant flow for an id, passing the request
 * context along. A null value gives null, and any other value goes through b_2.K0. The repository
 * must be an AccountRepositoryImpl, or the cast throws.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.facebook.imagepipeline.nativecode.b_2
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.first
import model.Participant
import tracing.RequestContext

internal class ParticipantMemberMeasure(
    private val provider: ActivityInfoProvider,
    private val participantId: String,
) {
    suspend operator fun invoke(requestContext: RequestContext): Participant? {
        return (provider.accountRepository as AccountRepositoryImpl)
            .observeMemberParticipant(requestContext, participantId)
            .first()
            ?.let { b_2.K0(it) }
    }
}
