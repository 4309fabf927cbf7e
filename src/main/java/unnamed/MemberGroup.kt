/*
 * Immutable value pairing an id with a member count, printed with the prefix Group.
 */
package unnamed

data class MemberGroup(@JvmField val id: String, @JvmField val memberCount: Int) {
    override fun toString(): String = "Group(id=$id, memberCount=$memberCount)"
}
