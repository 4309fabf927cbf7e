/*
 * Holds an optional object id and type; toString prints them as id and type.
 */
package unnamed

data class AssociatedObject(
    val objectId: String?,
    val objectType: String?,
) {
    override fun toString(): String = "AssociatedObject(id=$objectId, type=$objectType)"
}
