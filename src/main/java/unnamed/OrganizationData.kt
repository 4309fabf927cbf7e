package unnamed

/**
 * What OrganizationAdapter reads: an `organization` (id, name: Organization8, which the build's
 * OrganizationFieldsAdapter reads), null when absent or errored.
 */
data class OrganizationData(
    @JvmField val organization: Organization8?,
)
