package unnamed

/**
 * The model of the fragment `AnonymousAvatar on AnonymousParticipant { contactSuggestion { id initials } }`, as
 * ContactSuggestionAdapter3 reads and writes it.
 */
data class AnonymousAvatar(
    @JvmField val contactSuggestion: ContactSuggestion6?,
)
