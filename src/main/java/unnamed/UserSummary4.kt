package unnamed

/** A response object that IdDisplayNameAdapter4 reads. */
data class UserSummary4(
    @JvmField val id: String?,
    @JvmField val displayName: String,
)
