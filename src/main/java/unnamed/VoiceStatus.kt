package unnamed

/**
 * What VoiceStateHolder.statusFlow emits: the live calls and the pending invites by call id, and
 * the call that has the focus (null when no call is live, or only held calls without a hold time).
 */
data class VoiceStatus(
    val calls: Map<String, AdditionalCallsTransform>,
    val callInvites: Map<String, CallInvite2>,
    val activeCallId: String?,
)
