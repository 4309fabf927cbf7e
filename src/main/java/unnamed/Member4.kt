/*
 * Immutable profile data for one member, including phone numbers, role and online status.
 */
package unnamed

data class Member4(
    val id: String,
    val avatarUrl: String?,
    val initials: String,
    val displayName: String,
    val email: String,
    val phoneNumbers: List<PersonPhoneNumber>,
    val role: String?,
    val isOnline: Boolean,
)
