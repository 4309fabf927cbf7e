package unnamed

/**
 * One row of `call_filters`: the call-list filters switched on for one phone number. The flags
 * are stored as 0 or 1.
 */
data class CallFilter(
    @JvmField
    val phoneNumberId: String,
    @JvmField
    val isMissedActive: Boolean,
    @JvmField
    val isVoicemailActive: Boolean,
    @JvmField
    val isUnrespondedActive: Boolean,
    @JvmField
    val isHandledByAiAgentActive: Boolean,
    @JvmField
    val isOutgoingActive: Boolean,
    @JvmField
    val isIncomingActive: Boolean,
    @JvmField
    val isAnyActive: Boolean,
    @JvmField
    val isOpenActive: Boolean,
    @JvmField
    val isDoneActive: Boolean
)
