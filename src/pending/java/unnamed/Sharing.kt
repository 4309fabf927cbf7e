/*
 * Describes who something is shared with: a whole-organization flag plus sets of group and user
 * ids.
 */
package unnamed

internal data class Sharing(
    val entireOrganization: Boolean,

    val groupIds: Set<GroupId>,

    val userIds: Set<UserId>,
)
