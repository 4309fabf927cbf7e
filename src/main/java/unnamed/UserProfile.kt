/*
 * Holds a user's id, display name, initials and optional picture URL; toString labels it User.
 */
package unnamed

data class UserProfile(
    val id: String,
    val displayName: String,
    val initials: String,
    val pictureUrl: String?,
) {
    override fun toString(): String {
        return "User(id=$id, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl)"
    }
}
