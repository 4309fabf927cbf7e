package unnamed

/**
 * A contact participant's `contact { id displayName }` (`... on ContactParticipant { contact { id displayName } }`), as
 * ContactAdapter8 reads it through UserAdapter2 (the query's model names it
 * ContactResult, the name of LoadContact's three-field result, and ContactParticipant, the name of
 * ContactParticipant3.kt's two-field class). The contact is null when absent or errored.
 */
data class ContactSummaryParticipant(
    @JvmField val contact: ContactSummary?,
)
