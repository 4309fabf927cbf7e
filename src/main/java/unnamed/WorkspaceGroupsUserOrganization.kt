package unnamed

/**
 * The `userOrganization { organization { id workspaceGroups } }` object of WorkspaceGroups' `me`, as its
 * reader OrganizationAdapter2 reads it (naming it OrganizationResponse, the build's name of WorkspaceUsers' object of
 * another organization): one nullable `organization`, an OrganizationWorkspaceGroups.
 */
data class WorkspaceGroupsUserOrganization(
    @JvmField val organization: OrganizationWorkspaceGroups?,
) {
    override fun toString(): String = "UserOrganization(organization=$organization)"
}
