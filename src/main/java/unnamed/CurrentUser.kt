/*
 * Wraps the current user's id, and its text form is labeled Me.
 */
package unnamed

data class CurrentUser(
    val id: String
) {
    override fun toString(): String {
        return CodeHelpers.concat3("Me(id=", id, ")")
    }
}
