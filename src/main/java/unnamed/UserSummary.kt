/*
 * Holds a user's id, optional avatar URL, initials and display name; toString labels it User.
 */
package unnamed

data class UserSummary(
    val id: String,
    val avatarUrl: String?,
    val initials: String,
    val displayName: String,
) {
    override fun toString(): String {
        return "User(id=$id, avatarUrl=$avatarUrl, initials=$initials, displayName=$displayName)"
    }
}
