/*
 * Holds a group's identifier and member count, printed as "Group(id=…, memberCount=…)".
 */
package unnamed

public data class Group10(
    @JvmField val groupId: String,
    @JvmField val memberCount: Int
) {
    override fun toString(): String {
        return "Group(id=$groupId, memberCount=$memberCount)"
    }
}
