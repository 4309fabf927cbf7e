package unnamed

/**
 * A response object that PhoneContactJsonAdapter reads: an anonymous participant's contact suggestion (what
 * UserIdentityAdapter reads), null when absent or errored, and its phone number (what FormattedIdSerializer2 reads).
 */
data class AnonymousContactSuggestion(
    @JvmField val contactSuggestion: ContactSuggestion?,
    @JvmField val phoneNumber: FormattedId,
)
