/*
 * Fetches one member participant by id inside PerformanceMonitor.measure under a fixed
 * RequestContext name. ParticipantMemberMeasure receives that context and returns the participant
 * or null.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.performance.PerformanceMonitor
import model.Participant
import tracing.RequestContext

internal class ParticipantLookupFetch(
    private val provider: ActivityInfoProvider,
    private val participantId: String,
) {
    suspend operator fun invoke(): Participant? {
        return PerformanceMonitor.measure(
            RequestContext("accountRepository_observeMemberParticipant"),
            ParticipantMemberMeasure(provider, participantId)::invoke,
        )
    }
}
