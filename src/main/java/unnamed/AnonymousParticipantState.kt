/*
 * Pairs a phone number with a nullable contact suggestion. Its toString prints the name
 * OnAnonymousParticipant1.
 */
package unnamed

data class AnonymousParticipantState(
    @JvmField val contactSuggestion: ContactSuggestion4?,
    @JvmField val phoneNumber: PhoneNumberPair,
) {
    override fun toString(): String =
        "OnAnonymousParticipant1(contactSuggestion=$contactSuggestion, phoneNumber=$phoneNumber)"
}
