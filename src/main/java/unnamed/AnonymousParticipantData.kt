package unnamed

/** A response object that ContactSuggestionAdapter2 reads: an anonymous participant's phone number and contact suggestion. */
data class AnonymousParticipantData(
    @JvmField val phoneNumber: PhoneNumber6,
    @JvmField val contactSuggestion: ContactSuggestion9?,
)
