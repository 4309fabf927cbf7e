/*
 * Member profile data: id, display name, initials, email and optional avatar URL.
 */
package unnamed

data class Member(
    val id: String,
    val displayName: String,
    val initials: String,
    val email: String,
    val avatarUrl: String?
)
