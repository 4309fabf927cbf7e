/*
 * Wraps a single id and prints itself under the name AssignedTo.
 */
package unnamed

data class AssignedTo2(
    @JvmField val id: String
) {

    override fun toString(): String = "AssignedTo(id=$id)"
}
