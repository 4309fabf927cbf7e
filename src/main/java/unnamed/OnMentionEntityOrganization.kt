/*
 * Holds the Organization10 value of an organization-kind mention entity.
 */
package unnamed

data class OnMentionEntityOrganization(
    val organization: Organization10,
)
