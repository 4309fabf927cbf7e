/*
 * Holds a schedule item's start and end strings, and either may be null.
 */
package unnamed

data class ScheduleItemApiEntity(
    val start: String?,
    val end: String?
)
