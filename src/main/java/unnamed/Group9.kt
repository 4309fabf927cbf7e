/*
 * Holds a group id; @JvmField exposes it as a plain Java field.
 */
package unnamed

data class Group9(@JvmField val id: String) {

    override fun toString(): String {
        return "Group(id=$id)"
    }
}
