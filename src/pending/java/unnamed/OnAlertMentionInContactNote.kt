package unnamed

/**
 * note may be null, while id is always present.
 */
data class OnAlertMentionInContactNote(
    val id: String,
    val note: ContactNote?
)
