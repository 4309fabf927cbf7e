package unnamed

import com.telmelia.network.api.model.response.call.RoomResponse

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
