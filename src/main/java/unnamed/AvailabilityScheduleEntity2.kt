package unnamed

import kotlinx.serialization.Serializable

/**
 * One day of a phone number's availability hours, as stored in the `availabilityHours` JSON of the
 * `PhoneNumber` table; either bound may be missing.
 */
@Serializable
data class AvailabilityScheduleEntity2(
    val start: String? = null,
    val end: String? = null,
)
