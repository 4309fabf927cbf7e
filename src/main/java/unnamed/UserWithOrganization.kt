package unnamed

/**
 * WorkspaceGroups' `me { id userOrganization }`, as its reader UserOrganizationAdapter reads it: the user's id and
 * its `userOrganization` (read by OrganizationAdapter2).
 */
data class UserWithOrganization(
    @JvmField val id: String,
    @JvmField val userOrganization: WorkspaceGroupsUserOrganization,
) {
    override fun toString(): String = "Me(id=$id, userOrganization=$userOrganization)"
}

/** The data of WorkspaceGroups: its `me`, read by WorkspaceGroupsDataAdapter. */
data class WorkspaceGroupsData(
    @JvmField val me: UserWithOrganization,
) : com.apollographql.apollo.api.Query.Data {
    override fun toString(): String = "Data(me=$me)"
}
