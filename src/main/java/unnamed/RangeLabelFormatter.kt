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
        val isActive = schedule.enabled
        val startRaw = schedule.start
        val endRaw = schedule.end
        return when {
            !isActive -> resourceProvider.getString2(noScheduleRes)
            // An equal start and end counts as a full day, so a zero-length range never prints as
            // "09:00 - 09:00".
            startRaw == endRaw -> resourceProvider.getString2(allDayRes)
            else -> "${
                startRaw.parseHourMinute().let { (h, m) ->
                    formatTime(h, m)
                }
            } - ${
                endRaw.parseHourMinute().let { (h, m) ->
                    formatTime(h, m)
                }
            }"
        }
    }

    /** The time in the device's short time style, e.g. "9:00 AM". */
    private fun formatTime(hour: Int, minute: Int): String =
        java.time.LocalTime.of(hour, minute).format(java.time.format.DateTimeFormatter.ofLocalizedTime(java.time.format.FormatStyle.SHORT))
}
