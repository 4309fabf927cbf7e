/*
 * Emits participant models to a flow collector. A present member is converted once and emitted as
 * a single value. A null member falls back to observing the system user for the provider's userId,
 * converting each emission and passing nulls through.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.MemberWithPresence2
import unnamed.Participant
import unnamed.UserId3
import unnamed.ValueBox
import unnamed.toModel

private suspend fun FlowCollector<Participant?>.observeParticipantFlow(
    provider: CommentInfoProvider,
    participant: MemberWithPresence2?
) {
    val flow = if (participant != null) {
        flowOf(participant.toModel())
    } else {
        provider.observeSystemUserByIdUseCase
            .asFlow(ValueBox(UserId3(provider.userId)), null)
            .map { it?.toModel() }
    }

    emitAll(flow)
}
