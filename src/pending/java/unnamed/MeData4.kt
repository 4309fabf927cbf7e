/*
 * Holds a user id and that user's groups. Equality and hash cover both, and the list is compared
 * element by element as List equality requires.
 */
package unnamed

class MeData4(
    val id: String,
    val userGroups: List<VMUserGroup4>,
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is MeData4) return false
        if(id != other.id) return false
        if(userGroups != other.userGroups) return false
        return true
    }
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userGroups.hashCode()
        return result
    }
    override fun toString(): String = "Me(id=$id, userGroups=$userGroups)"
}
