package unnamed

/** A response object that UserInfoJsonAdapter reads: the user with their organization and groups. */
data class MeUser(
    @JvmField val id: String,
    @JvmField val userOrganization: UserOrganization2,
    @JvmField val userGroups: List<UserGroup>,
)
