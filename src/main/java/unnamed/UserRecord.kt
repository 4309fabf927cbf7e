package unnamed

/** A response object that UserAdapter8 reads. */
data class UserRecord(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val displayName: String,
)
