package unnamed

data class OnAnonymousParticipant4(
    val phoneNumber: PhoneNumber,
    val isNonSpam: Boolean,
    val contactSuggestion: ContactSuggestion5?
) {
    /**
     * The printed label drops the numeral from the class name.
     */
    override fun toString(): String =
        "OnAnonymousParticipant(phoneNumber=$phoneNumber, isNonSpam=$isNonSpam, contactSuggestion=$contactSuggestion)"
}
