/*
 * Sharing scope: an organization-wide flag plus lists of groups and users, whose entries are
 * nullable.
 */
package unnamed

public data class SharedWithV2(
    @JvmField val entireOrganization: Boolean,
    @JvmField val groups: List<Group5?>,
    @JvmField val users: List<UserId2?>
)
