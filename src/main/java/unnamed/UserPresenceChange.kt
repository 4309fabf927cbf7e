package unnamed

/** A response object that UserPresenceAdapter2 reads: a user's id and presence, null when absent or errored. */
data class UserPresenceChange(
    @JvmField val userId: String,
    @JvmField val presence: Presence8?,
)
