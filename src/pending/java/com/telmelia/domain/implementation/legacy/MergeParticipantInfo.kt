package com.telmelia.domain.implementation.legacy

import unnamed.Contact
import unnamed.MemberParticipant
import unnamed.PhoneNumber
import unnamed.UnknownParticipant
import unnamed.mergeInfoWithDefaults

internal suspend fun mergeParticipantInfo(participantInfo: Contact?, participantFlowInfo: MemberParticipant?, fallbackScopeInfo: PhoneNumber): Any {
    // The two are merged only when both exist. Otherwise the contact is returned, then the member,
    // then an UnknownParticipant for the number.
    return if (participantInfo != null && participantFlowInfo != null) {
        participantInfo.mergeInfoWithDefaults(participantFlowInfo)
    } else {
        if (participantInfo != null) participantInfo else if (participantFlowInfo != null) participantFlowInfo else UnknownParticipant(fallbackScopeInfo)
    }
}
