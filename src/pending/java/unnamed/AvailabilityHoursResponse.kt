/*
 * Serializable availability settings; every field is nullable, and enabled defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityHoursResponse(
    val enabled: Boolean? = false,
    val schedule: List<AvailabilityScheduleItem>? = null,
    val timezone: String? = null
)
