package unnamed

/**
 * The `userOrganization { organization { ... } }` object of the current user's contact template document
 * (ContactTemplateSchemaFields), as its reader OrganizationResponseAdapter reads it: one nullable `organization`, the
 * build's Organization (id, contactTemplate).
 */
data class TemplateBody(
    @JvmField val organization: Organization?,
) {
    override fun toString(): String = "UserOrganization(organization=$organization)"
}
