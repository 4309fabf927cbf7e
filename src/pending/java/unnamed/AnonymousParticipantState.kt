package unnamed

data class AnonymousParticipantState(
    val contactSuggestion: ContactSuggestion?,
    val phoneNumber: PhoneNumberPair,
) {
    /**
     * Printed as OnAnonymousParticipant1, not as AnonymousParticipantState.
     */
    override fun toString(): String =
        "OnAnonymousParticipant1(contactSuggestion=$contactSuggestion, phoneNumber=$phoneNumber)"
}
