package unnamed

/**
 * The phone settings screen's state (its fields are the ones
 * PhoneSettingsViewModel starts it with and the screen reads). phoneNumber is the stored number,
 * null until it is read.
 */
data class CallSettingsState(
    val userHasAdminLevel: Boolean,
    val phoneNumber: PhoneNumberEntity?,
    val displayName: String,
    val isForwardingEnabled: Boolean,
    val forwardingDisabledHintVisibility: Int,
    val isCallSummaryVisible: Boolean,
    val callSummarySecondaryText: String,
    val isAutoRecordCallsVisible: Boolean,
    val autoRecordCallsSecondaryText: String,
    val defaultCallFlowName: String?,
) {
    /** The number as shown under the name. */
    val phoneNumberDisplay: String get() = phoneNumber?.number.orEmpty()
}
