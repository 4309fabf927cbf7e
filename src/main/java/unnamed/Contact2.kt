package unnamed

/** A response object that UserInfoAdapter reads. */
data class Contact2(
    @JvmField val id: String?,
    @JvmField val displayName: String?,
)
