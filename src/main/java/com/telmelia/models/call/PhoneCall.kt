package com.telmelia.models.call

import kotlin.time.Instant
import unnamed.CallId
import unnamed.CallSid
import unnamed.Participant7
import unnamed.PhoneNumberValue
import unnamed.RoomParticipantId

/**
 * One call room as the call use cases keep it: its participants keyed by participant id, the
 * local participant (myParticipantId, myNumber) and the local connection and hold state.
 * StartCallUseCase builds it for an outgoing call, CreateCallRoomForIncomingCallUseCase for an
 * incoming invite; answeredAt and isMuted are left at their defaults by the latter.
 */
data class PhoneCall(
    val id: CallId,
    val sid: CallSid?,
    val isIncoming: Boolean,
    val participants: Map<RoomParticipantId, Participant7>,
    val myParticipantId: String,
    val myNumber: PhoneNumberValue,
    val startedAt: Instant,
    val answeredAt: Instant? = null,
    val connectionStatus: VoipConnectionStatus,
    val channelId: String,
    val isOnHold: Boolean,
    val isMuted: Boolean = false,
    val lastMuteRequestedAt: Instant?,
    val continuePlayingSoundOnCellularCall: Boolean?,
    val userId: String?,
    val switchedCallSid: Boolean,
    val isLongServiceWas: Boolean,
    /** Whether the current mute was set by the user's own hold (the stored mutedBySelfHold). */
    val isMutedBySelfHold: Boolean = false,
) {
    /** What a participant is to this device's user; Participant7.role picks it. */
    enum class Role {
        User,
        Internal,
        SharedInbox,
        External,
    }
}
