package unnamed

/**
 * What ContactSuggestionAdapter4 reads and writes: the participant's
 * phone number and its contact suggestion, null when missing or failed.
 */
data class ContactSuggestionResult(
  @JvmField val phoneNumber: PhoneNumber16,
  @JvmField val contactSuggestion: ContactSuggestion?,
)
