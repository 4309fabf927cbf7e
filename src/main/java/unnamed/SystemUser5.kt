/*
 * Holds a system user's id and short name; equality and hash use both fields, and toString prints
 * the type as SystemUser. Both fields are non-null strings, so no null case arises.
 */
package unnamed

// Class: SystemUser5
// Kind: data class
data class SystemUser5(@JvmField val id: String, @JvmField val shortName: String) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shortName.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemUser5) return false
        return id == other.id && shortName == other.shortName
    }
    
    override fun toString(): String {
        return "SystemUser(id=$id, shortName=$shortName)"
    }
}
