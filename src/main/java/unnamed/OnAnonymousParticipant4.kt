/*
 * Holds an anonymous participant's phone number, non-spam flag and optional contact suggestion;
 * toString labels it OnAnonymousParticipant.
 */
package unnamed

data class OnAnonymousParticipant4(
    @JvmField val phoneNumber: PhoneNumber20,
    @JvmField val isNonSpam: Boolean,
    @JvmField val contactSuggestion: ContactSuggestion5?
) {
    override fun toString(): String =
        "OnAnonymousParticipant(phoneNumber=$phoneNumber, isNonSpam=$isNonSpam, contactSuggestion=$contactSuggestion)"
}
