package unnamed

/**
 * A time of day in hours and minutes (for its callers:
 * the work-schedule picker arguments read hour and minute, the range labels take it apart).
 */
data class TimeOfDay(val hour: Int, val minute: Int) {
    /** As "HH:mm" text, the form the user settings store. */
    fun format(): String = "%02d:%02d".format(hour, minute)
}

/** Reads "HH:mm" text (the stored work-schedule times) as a [TimeOfDay]. */
fun String.parseHourMinute(): TimeOfDay = split(":").let { TimeOfDay(it[0].toInt(), it[1].toInt()) }
