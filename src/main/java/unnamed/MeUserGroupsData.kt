package unnamed

/** A response object that UserGroupsAdapter reads. */
data class MeUserGroupsData(
    @JvmField val id: String,
    @JvmField val userGroups: List<*>,
)
