package com.telmelia.domain.implementation.legacy

import unnamed.MemberWithPresence
import unnamed.PhoneNumber
import unnamed.SystemUser
import unnamed.UnknownParticipant
import unnamed.toModel

/**
 * A member takes precedence over the system user, and the phone number is used only when both are
 * null.
 */
internal suspend fun resolveParticipant(participant: MemberWithPresence?, participantFlow: SystemUser?, fallbackScope: PhoneNumber): Any {
    return if (participant != null) {
        participant.toModel()
    } else {
        if (participantFlow != null) participantFlow else UnknownParticipant(fallbackScope)
    }
}
