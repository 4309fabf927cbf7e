package unnamed

/** A response object that ParticipantAdapter11 reads: a user's id, names, initials, picture and presence. */
data class ParticipantUser(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val firstName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
    @JvmField val presence: Presence7,
)
