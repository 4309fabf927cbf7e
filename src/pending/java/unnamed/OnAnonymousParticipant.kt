package unnamed

/**
 * contactSuggestion may be null; phoneNumber is always required.
 */
data class OnAnonymousParticipant(
  @JvmField val phoneNumber: PhoneNumber15,
  @JvmField val contactSuggestion: ContactSuggestionData?
)
