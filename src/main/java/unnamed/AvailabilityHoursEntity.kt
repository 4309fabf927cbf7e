/*
 * Serializable availability settings with an optional enabled flag, schedule entries and timezone,
 * all defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityHoursEntity(
    val enabled: Boolean? = null,
    val schedule: List<AvailabilityScheduleEntity2?>? = null,
    val timezone: String? = null,
)
