/*
 * Wraps a single id; equality and hash are those of the id alone, and toString prints the type as
 * Me.
 */
package unnamed

// Class: Me3
// Kind: data class
data class Me3(@JvmField val id: String) {
    
    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Me3) return false
        return id == other.id
    }
    
    override fun toString(): String {
        return "Me(id=$id)"
    }
}
