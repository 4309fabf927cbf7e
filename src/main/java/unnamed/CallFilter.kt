package unnamed

/**
 * One row of `call_filters`: the call-list filters switched on for one phone number. The flags
 * are stored as 0 or 1.
 */
data class CallFilter(
    val phoneNumberId: String,
    val isMissedActive: Boolean,
    val isVoicemailActive: Boolean,
    val isUnrespondedActive: Boolean,
    val isHandledByAiAgentActive: Boolean,
    val isOutgoingActive: Boolean,
    val isIncomingActive: Boolean,
    val isAnyActive: Boolean,
    val isOpenActive: Boolean,
    val isDoneActive: Boolean
)
