package unnamed

/**
 * The `userOrganization { organization { id workspaceGroups } }` object of WorkspaceGroups' `me`, written from its
 * reader OrganizationAdapter2 (which names it OrganizationResponse, the build's name of WorkspaceUsers' object of
 * another organization): one nullable `organization`, an OrganizationWorkspaceGroups.
 */
data class WorkspaceGroupsUserOrganization(
    @JvmField val organization: OrganizationWorkspaceGroups?,
) {
    override fun toString(): String = "UserOrganization(organization=$organization)"
}
