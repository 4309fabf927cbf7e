/*
 * Pairs a user id with a presence, which may be null.
 */
package unnamed

data class UserPresenceUpdated(
    @JvmField val userId: String,
    @JvmField val presence: Presence?,
)
