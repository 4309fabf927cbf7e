package unnamed

/** A response object that UserSerializer5 reads. */
data class UserData2(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val displayName: String,
)
