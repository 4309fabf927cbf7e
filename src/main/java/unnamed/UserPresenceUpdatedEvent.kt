package unnamed

/** A response object that UserPresenceUpdatedCodec reads. */
data class UserPresenceUpdatedEvent(
    @JvmField val userPresenceUpdated: UserPresenceChange,
)
