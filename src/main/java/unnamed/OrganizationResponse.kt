package unnamed

/**
 * The `userOrganization { organization { ... } }` object of WorkspaceUsers' `me` (MeProfile's userOrganization), as
 * its reader OrganizationJsonAdapter reads it: one nullable `organization`, an Organization4.
 */
data class OrganizationResponse(
    @JvmField val organization: Organization4?,
) {
    override fun toString(): String = "UserOrganization(organization=$organization)"
}
