package unnamed

/** A response object that PersonAdapter reads. */
data class PersonData2(
    @JvmField val id: String,
    @JvmField val firstName: String?,
    @JvmField val displayName: String?,
)
