/*
 * User identity with id, optional picture URL, initials and display name. It prints as OnUser.
 */
package unnamed

data class UserIdentity(
    val id: String,
    val pictureUrl: String?,
    val initials: String,
    val displayName: String,
) {
    override fun toString() =
        "OnUser(id=$id, pictureUrl=$pictureUrl, initials=$initials, displayName=$displayName)"
}
