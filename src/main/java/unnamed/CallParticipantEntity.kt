package unnamed

/**
 * Only id, roomId and identifier are required; every other field may be null.
 */
data class CallParticipantEntity(
    val id: String,
    val roomId: String,
    val identifier: String,
    val userId: String?,
    val status: String?,
    val isMuted: Boolean?,
    val mutedBySelfHold: Boolean?,
    val onHold: Boolean?,
    val onSelfHold: Boolean?,
    val isSpeaking: Boolean?,
    val removedAt: String?,
    val forwardedVia: String?,
    val forwardeeVia: String?,
    val invitation: CallParticipantRecordingInfo?,
    val recording: Recording2?,
)
