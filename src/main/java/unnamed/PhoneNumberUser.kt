/*
 * Holds a user record linked to a phone number id; only groupId may be null.
 */
package unnamed

data class PhoneNumberUserEntity(
    val userEntityId: String,
    val id: String,
    val phoneNumberId: String,
    val email: String,
    val groupId: String?,
    val role: String,
    val firstName: String,
    val lastName: String
)
