package unnamed

/** A response object that UserGroupsJsonAdapter2 reads. */
data class UserGroups(
    @JvmField val id: String,
    @JvmField val userGroups: List<*>,
)
