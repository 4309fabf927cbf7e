package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType

/**
 * Equality is still generated from the constructor properties. The derived properties below are
 * computed once and excluded from it.
 */
data class DialerState(
    val unknownContactButtonText: String,
    val accountParticipant: AvatarSource?,
    val fromNumber: SenderPhoneNumber?,
    val toNumberRaw: String,
    val toNumber: ParsedPhoneNumber?,
    val isToNumberHandled: Boolean,
    val toNumberLastCalled: ParsedPhoneNumber?,
    val phoneNumbers: List<ParsedPhoneNumber>,
    val shouldDisplayClipboardNumberDetected: Boolean,
    val shouldDisplayClearClipboardNumber: Boolean,
    val contact: FormattedTextProvider?,
    val isCallButtonEnabled: Boolean,
    val isEmergencyNumber: Boolean,
    val isMessageButtonEnabled: Boolean,
    val isKeypadEnabled: Boolean
) {
    val hasToNumber: Boolean = toNumber != null
    /**
     * A number counts as callable when it parsed as E164, or when a contact is known regardless of
     * format.
     */
    val isCallable: Boolean = toNumber?.type == PhoneNumberType.E164 || contact != null
    /**
     * Resolved once at construction through UiSupport.provider. Without a contact,
     * unknownContactButtonText is used.
     */
    val displayName: String = contact?.let {
        UiSupport.provider.resolveText(it)
    } ?: unknownContactButtonText

    override fun hashCode(): Int {
        var result = unknownContactButtonText.hashCode()
        result = result * 31 + (accountParticipant?.hashCode() ?: 0)
        // isLoading is always false
        result = result * 31 + false.hashCode()
        result = result * 31 + (fromNumber?.hashCode() ?: 0)
        result = result * 31 + toNumberRaw.hashCode()
        result = result * 31 + (toNumber?.hashCode() ?: 0)
        result = result * 31 + isToNumberHandled.hashCode()
        result = result * 31 + (toNumberLastCalled?.hashCode() ?: 0)
        result = result * 31 + phoneNumbers.hashCode()
        result = result * 31 + shouldDisplayClipboardNumberDetected.hashCode()
        result = result * 31 + shouldDisplayClearClipboardNumber.hashCode()
        result = result * 31 + (contact?.hashCode() ?: 0)
        result = result * 31 + isCallButtonEnabled.hashCode()
        result = result * 31 + isEmergencyNumber.hashCode()
        result = result * 31 + isMessageButtonEnabled.hashCode()
        result = result * 31 + isKeypadEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        // Labeled State, and always prints isLoading=false.
        return "State(unknownContactButtonText=$unknownContactButtonText, accountParticipant=$accountParticipant" +
                ", isLoading=false, fromNumber=$fromNumber, toNumberRaw=$toNumberRaw, toNumber=$toNumber" +
                ", isToNumberHandled=$isToNumberHandled, toNumberLastCalled=$toNumberLastCalled" +
                ", phoneNumbers=$phoneNumbers" +
                ", shouldDisplayClipboardNumberDetected=$shouldDisplayClipboardNumberDetected" +
                ", shouldDisplayClearClipboardNumber=$shouldDisplayClearClipboardNumber, contact=$contact" +
                ", isCallButtonEnabled=$isCallButtonEnabled, isEmergencyNumber=$isEmergencyNumber" +
                ", isMessageButtonEnabled=$isMessageButtonEnabled, isKeypadEnabled=$isKeypadEnabled)"
    }
}
