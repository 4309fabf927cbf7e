/*
 * Holds an assignee's id and display name; toString labels it AssignedTo.
 */
package unnamed

data class Assignee3(
    val assigneeId: String,
    val displayName: String,
) {
    override fun toString(): String = "AssignedTo(id=$assigneeId, displayName=$displayName)"
}
