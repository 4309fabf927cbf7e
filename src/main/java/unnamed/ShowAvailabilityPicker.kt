/*
 * UiEvent carrying a weekday, an unavailable flag, and start and end times.
 */
package unnamed

import kotlinx.datetime.DayOfWeek

data class ShowAvailabilityPicker(
    val dayOfWeek: DayOfWeek,
    val isUnavailable: Boolean,
    val startHourMinute: TimeOfDay,
    val endHourMinute: TimeOfDay
) : UiEvent
