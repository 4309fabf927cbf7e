package unnamed

/**
 * presence is nullable, so an update may carry no presence at all.
 */
data class UserPresenceUpdated(
    val userId: String,
    val presence: Presence?,
)
