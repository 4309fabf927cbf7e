package unnamed

import com.telmelia.models.call.VoipConnectionStatus
import kotlin.time.Instant

/**
 * One call room as the call screens and trackers read it: the room and its VoIP call ([callSid],
 * [status]), the room's [name], when it was created, its participants keyed by participant id,
 * this device's [phoneNumber], the remote [participantName] and whether the call is a conference.
 * callId is null until the VoIP call has an id; createdAt is null when it is not known.
 */
data class AdditionalCallState(
    val roomId: RoomId,
    val callId: String?,
    val callSid: String?,
    val name: String?,
    val createdAt: Instant?,
    val status: VoipConnectionStatus,
    val participants: Map<RoomParticipantId, Participant7>,
    val phoneNumber: PhoneNumberValue,
    val participantName: String?,
    val isInConference: Boolean,
)
