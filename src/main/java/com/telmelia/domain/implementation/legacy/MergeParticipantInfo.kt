package com.telmelia.domain.implementation.legacy

import com.telmelia.models.contact.Contact
import unnamed.MemberParticipant
import unnamed.PhoneNumberValue
import unnamed.UnknownParticipant

fun mergeParticipantInfo(participantInfo: Contact?, participantFlowInfo: MemberParticipant?, fallbackScopeInfo: PhoneNumberValue): Any {
    // The contact is returned, then the member, then an UnknownParticipant for the number. (The
    // merge of a contact with its member, mergeInfoWithDefaults, waits outside the build; until
    // then the contact stands for both.)
    return if (participantInfo != null) participantInfo else if (participantFlowInfo != null) participantFlowInfo else UnknownParticipant(fallbackScopeInfo)
}
