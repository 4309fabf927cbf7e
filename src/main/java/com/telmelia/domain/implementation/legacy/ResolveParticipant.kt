/*
 * Returns the model built by toModel from the stored member when there is one, else the system
 * user, else an UnknownParticipant for the number.
 */
package com.telmelia.domain.implementation.legacy

import unnamed.MemberWithPresenceEntity
import unnamed.PhoneNumberValue
import unnamed.SystemUser
import unnamed.UnknownParticipant

fun resolveParticipant(participant: MemberWithPresenceEntity?, participantFlow: SystemUser?, fallbackScope: PhoneNumberValue): Any {
    return if (participant != null) {
        participant.toModel()
    } else {
        if (participantFlow != null) participantFlow else UnknownParticipant(fallbackScope)
    }
}
