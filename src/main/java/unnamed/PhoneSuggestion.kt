package unnamed

/** A response object that PhoneSuggestionAdapter reads. */
data class PhoneSuggestion(
    @JvmField val phoneNumber: FormattedPhoneNumber,
    @JvmField val contactSuggestion: ContactSuggestion4?,
)
