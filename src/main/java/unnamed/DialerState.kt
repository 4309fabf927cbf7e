/*
 * Immutable snapshot of the dialer screen: the dialed number in raw and parsed form, the caller's
 * own number, the list of numbers, a matched contact, and flags that enable buttons or show
 * prompts and errors. Changes are made by copying the data class, and the derived properties in
 * the body are recomputed each time a state is constructed.
 */
package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.models.contact.Contact

data class DialerState(
    val unknownContactButtonText: String,
    val accountParticipant: AvatarSource? = null,
    val fromNumber: PhoneNumberValue? = null,
    val toNumberRaw: String = "",
    val toNumber: PhoneNumberValue? = null,
    val isToNumberHandled: Boolean = false,
    val toNumberLastCalled: PhoneNumberValue? = null,
    val phoneNumbers: List<PhoneNumberValue> = emptyList(),
    val shouldDisplayClipboardNumberDetected: Boolean = false,
    val shouldDisplayClearClipboardNumber: Boolean = false,
    val contact: Contact? = null,
    val isCallButtonEnabled: Boolean = false,
    val isEmergencyNumber: Boolean = false,
    val isMessageButtonEnabled: Boolean = false,
    val isKeypadEnabled: Boolean = false,
    // Reset by the keypad view model when the user signs out.
    val isEnterEnabled: Boolean = false,
    val canClearNumber: Boolean = false,
    val isCallInProgress: Boolean = false,
    val statusText: String? = null,
    val sendTextInlineError: String? = null,
    val isCallBeingPlaced: Boolean = false,
    val isUnknownNumberPrompted: Boolean = false,
    val areUnknownNumbersBlocked: Boolean = false,
    val pendingCallPhoneE164: String? = null,
) {
    /**
     * hasToNumber, isCallable and displayName are body properties, so the generated equals and
     * copy ignore them and they are computed from the constructor values.
     */
    val hasToNumber: Boolean = toNumber != null
    /**
     * A number is callable when it parsed to E164 or when a contact is attached, so an unparsed
     * number with a contact still counts as callable.
     */
    val isCallable: Boolean = toNumber?.type == PhoneNumberType.E164 || contact != null
    /**
     * Resolved once at construction from the contact's names. Without a contact,
     * unknownContactButtonText is used.
     */
    val displayName: String = contact?.let {
        // Blank names are dropped: firstName "Ana" with lastName " " gives "Ana". A contact whose
        // names are both null or blank yields an empty string, not the fallback text.
        listOfNotNull(it.firstName, it.lastName).filter(String::isNotBlank).joinToString(" ")
    } ?: unknownContactButtonText

    /**
     * The hash covers only the fields up to isKeypadEnabled plus a constant, so the later fields
     * never change it; equal states still hash alike because the generated equals compares every
     * constructor field.
     */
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
        // The label reads State and, like the hash, leaves out every field after isKeypadEnabled.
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
