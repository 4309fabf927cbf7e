/*
 * Cached state of one call: mute and hold flags, connection status, digits sent, socket-message
 * flags, who added the user, and the user's participant identity.
 */
package unnamed

data class CallCacheModel(
    val callSid: String?,
    val isMuted: Boolean,
    val mutedBySelfHold: Boolean,
    val voipConnectionStatus: String?,
    val sentDigits: String,
    val isIncoming: Boolean,
    val hasReceivedSocketMessage: Boolean,
    val hasReceivedRecordingSocketMessage: Boolean,
    val addedToCallBy: String?,
    val leaveReason: String?,
    val userParticipantId: String,
    val userPhoneNumber: String,
)
