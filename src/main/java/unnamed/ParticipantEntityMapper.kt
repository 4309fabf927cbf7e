package unnamed

/**
 * The participant as it is stored in the room [callId]: its phone number is the identifier and its
 * forwarding inboxes are kept by id. It carries no invitation, and the mute from self-hold is left
 * null.
 */
fun Participant7.mapParticipantToRequest(callId: CallId): CallParticipantEntity =
    CallParticipantEntity(
        id = id,
        roomId = callId.value,
        identifier = phoneNumber.value,
        userId = userId?.id,
        status = status.value,
        isMuted = isMuted,
        mutedBySelfHold = null,
        onHold = isOnHold,
        onSelfHold = isOnSelfHold,
        isSpeaking = isSpeaking,
        removedAt = removedAt,
        forwardedVia = forwardedVia?.id,
        forwardeeVia = forwardeeVia?.id,
        invitation = null,
        recording = recording?.mapToRecordingEntity(),
    )
