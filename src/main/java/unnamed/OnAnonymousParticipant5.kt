/*
 * Phone number with an optional contact suggestion, printed as OnAnonymousParticipant.
 */
package unnamed

data class OnAnonymousParticipant5(
    val phoneNumber: PhoneNumber3,
    val contactSuggestion: ContactSuggestion8?
) {
    override fun toString(): String =
        "OnAnonymousParticipant(phoneNumber=$phoneNumber, contactSuggestion=$contactSuggestion)"
}
