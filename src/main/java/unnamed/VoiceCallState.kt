package unnamed

/**
 * What CallRecord.callState holds: an incoming invite not yet answered (PendingCallInvite) or a
 * live call (ActiveCall2).
 */
sealed interface VoiceCallState
