package unnamed

/** Formats [DaySchedule] values for display. */
class RangeLabelFormatter(
    private val resourceProvider: ResourceHelper,
) {
    /** Label text for a day: the off label, the all-day label when start equals end, or "start - end". */
    fun formatLabel(
        schedule: DaySchedule,
        noScheduleRes: Int,
        allDayRes: Int,
    ): String {
        // Inactive is checked before the times, so an inactive day shows the off label even when
        // its start equals its end.
        val (isActive, startRaw, endRaw) = schedule
        return when {
            !isActive -> resourceProvider.getString(noScheduleRes)
            // An equal start and end counts as a full day, so a zero-length range never prints as
            // "09:00 - 09:00".
            startRaw == endRaw -> resourceProvider.getString(allDayRes)
            else -> "${
                AppUtils.parseHourMinute(startRaw).let { (h, m) ->
                    formatTime(h, m)
                }
            } - ${
                AppUtils.parseHourMinute(endRaw).let { (h, m) ->
                    formatTime(h, m)
                }
            }"
        }
    }

}
