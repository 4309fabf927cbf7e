/*
 * Holds an id and display name, printed under the AssignedBy label.
 */
package unnamed

data class AssignedByInfo(@JvmField val id: String, @JvmField val displayName: String) {
    override fun toString(): String = "AssignedBy(id=$id, displayName=$displayName)"
}
