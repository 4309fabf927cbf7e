/*
 * Holds a user's id and display name, and whether the user is deleted.
 */
package unnamed

data class User8(
    val id: String,
    val displayName: String,
    val isDeleted: Boolean,
) {
    override fun toString(): String {
        return "User(id=$id, displayName=$displayName, isDeleted=$isDeleted)"
    }
}
