/*
 * Carries one call's state as plain values: mute and hold flags, connection status, sent digits,
 * direction, socket-message flags, who added the user and the user's participant details.
 */
package unnamed

data class CallCacheApiEntity(
    val callSid: String?,

    val isMuted: Boolean,

    val mutedBySelfHold: Boolean,

    val voipConnectionStatus: String,

    val sentDigits: String,

    val isIncoming: Boolean,

    val hasReceivedSocketMessage: Boolean,

    val hasReceivedRecordingSocketMessage: Boolean,

    val addedToCallBy: String?,

    val leaveReason: String?,

    val userParticipantId: String,

    val userPhoneNumber: String
)
