/*
 * Holds one member's display and contact details, and can be used wherever an AvatarSource is
 * expected.
 */
package unnamed

/**
 * Only identifier and email are non-null strings.
 */
data class MemberParticipant(
    val firstName: String?,
    val lastName: String?,
    val status: String?,
    val presence: Presence4?,
    val identifier: String,
    val imageUrl: String?,
    val e164PhoneNumbers: List<String?>,
    val directNumber: PhoneNumberValue,
    val directNumberId: String?,
    val email: String,
) : AvatarSource
