package unnamed

/** A response object that TotalCountSerializer reads. */
data class OrganizationUserList(
    @JvmField val totalCount: Int,
)
