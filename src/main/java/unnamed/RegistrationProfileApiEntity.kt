/*
 * Immutable value of an id plus nullable first-submitted time, status, type and assigned phone
 * number id, all held as strings.
 */
package unnamed

data class RegistrationProfileApiEntity(
    val id: String,
    val firstSubmittedAt: String?,
    val status: String?,
    val type: String?,
    val assignedPhoneNumberId: String?,
)
