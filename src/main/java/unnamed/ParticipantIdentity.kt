package unnamed

/** A response object that ParticipantIdentityJsonCodec reads. */
data class ParticipantIdentity(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
