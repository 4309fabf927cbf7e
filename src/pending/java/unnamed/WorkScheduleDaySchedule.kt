package unnamed

import kotlinx.datetime.DayOfWeek

/**
 * Pairs a weekday with its day schedule as one WorkScheduleEntry.
 */
data class WorkScheduleDaySchedule(
    val dayOfWeek: DayOfWeek,
    val data: DaySchedule
) : WorkScheduleEntry
