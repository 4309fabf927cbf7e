/*
 * Group id with its member count, printed under the name Group.
 */
package unnamed

data class Group8(
    val id: String,
    val memberCount: Int,
) {
    override fun toString(): String = "Group(id=$id, memberCount=$memberCount)"
}
