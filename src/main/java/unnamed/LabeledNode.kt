/*
 * Holds one node's id and address, plus an optional label.
 */
package unnamed

data class LabeledNode(
    val id: String,
    val label: String?,
    val address: String,
) {
    override fun toString(): String {
        return "Node2(id=$id, label=$label, address=$address)"
    }
}
