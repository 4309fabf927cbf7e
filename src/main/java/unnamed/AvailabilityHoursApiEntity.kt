/*
 * Holds a nullable flag, untyped schedule entries and a timezone, compared by value.
 */
package unnamed

data class AvailabilityHoursApiEntity(
    val enabled: Boolean?,
    val schedule: List<Any>?,
    val timezone: String?,
)
