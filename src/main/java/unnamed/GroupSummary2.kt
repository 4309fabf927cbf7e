/*
 * Value pair of a group id and its member count, compared and hashed on both fields; toString
 * labels it Group.
 */
package unnamed

class GroupSummary2(val id: String, val memberCount: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupSummary2) return false
        if (id != other.id) return false
        if (memberCount != other.memberCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Int.hashCode is the number itself, so a memberCount of 3 adds 3 to 31 times the id hash.
        result = 31 * result + memberCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Group(id=$id, memberCount=$memberCount)"
    }
}
