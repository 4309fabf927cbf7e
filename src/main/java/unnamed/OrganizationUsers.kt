/*
 * Pairs an organization id with its user list, both exposed as Java fields.
 */
package unnamed

data class OrganizationUsers(
    @JvmField val id: String,
    @JvmField val users: OrganizationUserList
)
