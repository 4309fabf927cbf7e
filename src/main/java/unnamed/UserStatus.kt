package unnamed

/**
 * A user's status: an emoji and a short text; both empty means no status.
 */
data class UserStatus(
    val emoji: String,
    val text: String,
)
