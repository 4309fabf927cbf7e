package unnamed

/**
 * The invitation part of a CallParticipant row (columns fromParticipantId, type, message, via):
 * who brought the participant into the call, and how.
 */
data class CallParticipantRecordingInfo(
    val fromParticipantId: String,
    val type: String?,
    val message: String?,
    val via: String?
)
