package unnamed

import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.network.api.model.response.call.RoomResponse
import kotlin.time.Clock
import kotlin.time.Instant

/** The recording from a record request as it is stored with its participant. */
fun Recording.mapToRecordingEntity(): Recording2 =
    Recording2(recordingStartTime, recordingStatus, duration, conversationId)

/** A participant's recording from a room response as it is stored with the participant. */
fun RoomResponse.Participant.Recording.mapToRecordingEntity(): Recording2 =
    Recording2(recordingStartTime, recordingStatus, duration, conversationId)

/** The room from a room response as it is stored, without its participants. */
fun RoomResponse.mapRoomToCallRoomEntity(): CallRoomEntity =
    CallRoomEntity(id, createdBy, createdAt)

/**
 * A participant from a room response as it is stored in the room [roomId]. The response carries
 * no self-hold state, so mutedBySelfHold and onSelfHold are left null.
 */
fun RoomResponse.Participant.mapUserToCallUserEntity(roomId: String): CallParticipantEntity =
    CallParticipantEntity(
        id = id,
        roomId = roomId,
        identifier = identifier,
        userId = userId,
        status = status,
        isMuted = isMuted,
        mutedBySelfHold = null,
        onHold = onHold,
        onSelfHold = null,
        isSpeaking = isSpeaking,
        removedAt = removedAt,
        forwardedVia = forwardedVia,
        forwardeeVia = forwardeeVia,
        invitation = invitation?.let {
            CallParticipantRecordingInfo(it.fromParticipantId, it.type, it.message, it.via)
        },
        recording = recording?.mapToRecordingEntity(),
    )

/** A call's stored quality info as the call trackers read it. */
fun CallQualityInfoCacheModel.mapToCallQualityInfo(): CallQualityInfo =
    CallQualityInfo(warningsDuration, wasNetworkInterruption, lastWarningsStartedAt, networkHistory.toList())

/**
 * The stored room with its live state as the call the use cases and the banner read. What the
 * tables do not keep (the channel, the last mute request, the call-switch flags) takes the values
 * a new call starts with; the room's hold is its user participant's hold; a room stored without
 * its creation time counts from when it is read; a room with no VoIP status yet counts as
 * connecting.
 */
fun CallRoomWithCacheData.mapToCallState(): PhoneCall {
    val room = callRoom.callRoom
    val userParticipant = callRoom.participants.find { it.id == callCacheData.userParticipantId }
    return PhoneCall(
        id = CallId(room.id),
        sid = callCacheData.callSid?.let(::CallSid),
        isIncoming = callCacheData.isIncoming,
        participants = callRoom.participants.associate { RoomParticipantId(it.id) to it.mapToParticipant() },
        myParticipantId = callCacheData.userParticipantId,
        myNumber = callCacheData.userPhoneNumber.toPhoneNumberValue(),
        startedAt = room.createdAt?.let { Instant.parse(it) } ?: Clock.System.now(),
        connectionStatus = VoipConnectionStatus.entries.find { it.value == callCacheData.voipConnectionStatus }
            ?: VoipConnectionStatus.Connecting,
        channelId = "",
        isOnHold = userParticipant?.onHold == true,
        isMuted = callCacheData.isMuted,
        lastMuteRequestedAt = null,
        continuePlayingSoundOnCellularCall = null,
        userId = room.createdBy,
        switchedCallSid = false,
        isLongServiceWas = false,
        isMutedBySelfHold = callCacheData.mutedBySelfHold,
    )
}

/**
 * A stored participant as the call reads it. Only the forwarding inboxes' ids are stored, so the
 * inboxes, like the account, member and contact, are left for the screens to look up; an unknown
 * status counts as ringing.
 */
fun CallParticipantEntity.mapToParticipant(): Participant7 =
    Participant7(
        id = id,
        phoneNumber = identifier.toPhoneNumberValue(),
        userId = userId?.let(::UserId),
        status = CallParticipantStatus.entries.find { it.value == status } ?: CallParticipantStatus.Ringing,
        isSpeaking = isSpeaking == true,
        isMuted = isMuted == true,
        recording = recording?.let { Recording(null, it.recordingStartTime, it.recordingStatus, it.duration, it.conversationId) },
        isOnHold = onHold == true,
        isOnSelfHold = onSelfHold == true,
        removedAt = removedAt,
    )
