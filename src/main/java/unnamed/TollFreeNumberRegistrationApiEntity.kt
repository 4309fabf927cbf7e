package unnamed

/**
 * Contains the relevant information regarding the status of a toll free number's registration
 */
internal data class TollFreeNumberRegistrationApiEntity(
    val id: String,
    val registrationStatus: String,
    val twilioStatus: String?,
    val canMessageCANumbers: Boolean,
    val canMessageUSNumbers: Boolean
)
