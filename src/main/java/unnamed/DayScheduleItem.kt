/*
 * Links a weekday and its schedule to a display label and value.
 */
package unnamed

import kotlinx.datetime.DayOfWeek

data class DayScheduleItem(
    val dayOfWeek: DayOfWeek,
    val daySchedule: DaySchedule,
    val label: String,
    val value: String
)
