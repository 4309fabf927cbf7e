/*
 * Holds a toll-free number registration's status, an optional Twilio status and two messaging
 * flags.
 */
package unnamed

public data class TollFreeNumberRegistrationEntity(
    public val id: String,
    public val registrationStatus: String,
    public val twilioStatus: String?,
    public val canMessageCANumbers: Boolean,
    public val canMessageUSNumbers: Boolean,
)
