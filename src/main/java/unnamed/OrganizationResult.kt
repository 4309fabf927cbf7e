package unnamed

/** A response object that OrganizationDataAdapter reads: the organization of a user's organization membership. */
data class OrganizationResult(
    @JvmField val organization: OrganizationUsers?,
)
