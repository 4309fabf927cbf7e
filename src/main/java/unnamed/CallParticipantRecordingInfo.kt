package unnamed

/**
 * The invitation part of a CallParticipant row (columns fromParticipantId, type, message, via):
 * who brought the participant into the call, and how.
 */
data class CallParticipantRecordingInfo(
    @JvmField
    val fromParticipantId: String,
    @JvmField
    val type: String?,
    @JvmField
    val message: String?,
    @JvmField
    val via: String?
)
