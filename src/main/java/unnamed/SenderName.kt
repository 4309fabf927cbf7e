/*
 * Holds a sender's id, first name, last name and display name, printed under the label From.
 */
package unnamed

data class SenderName(
    val id: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
) {
    override fun toString(): String =
        "From(id=$id, firstName=$firstName, lastName=$lastName, displayName=$displayName)"
}
