/*
 * Pairs a group id with its member count, printed as Group.
 */
package unnamed

data class GroupSummary3(
    @JvmField val groupId: String,
    @JvmField val memberCount: Int,
) {
    override fun toString(): String = "Group(id=$groupId, memberCount=$memberCount)"
}
