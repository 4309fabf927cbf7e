package unnamed

/**
 * One day of the notifications work schedule (Monday first): the hours notifications are on, as
 * "HH:mm" text; a day off has neither.
 */
data class ReminderData(val start: String?, val end: String?) {
    companion object {
        /** The schedule a user without one starts from: every day from 9:00 to 19:00. */
        val defaultSchedule: List<ReminderData> =
            List(7) { ReminderData(DaySchedule.DEFAULT_START, DaySchedule.DEFAULT_END) }
    }
}
