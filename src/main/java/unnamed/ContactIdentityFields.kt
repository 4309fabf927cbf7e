package unnamed

/** A response object that UserJsonAdapter3 reads. */
data class ContactIdentityFields(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
)
