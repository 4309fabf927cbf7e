/*
 * Holds an id, an optional label and an address.
 */
package unnamed

data class Node(
    val id: String,
    val label: String?,
    val address: String,
)
