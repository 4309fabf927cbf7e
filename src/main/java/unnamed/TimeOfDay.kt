package unnamed

import java.util.Locale
import kotlinx.datetime.LocalTime

/**
 * A time of day in hours and minutes (for its callers:
 * the work-schedule picker arguments read hour and minute, the range labels take it apart).
 */
data class TimeOfDay(@JvmField val hour: Int, @JvmField val minute: Int) {
    /** As "HH:mm" text, the form the user settings store. */
    fun format(): String = "%02d:%02d".format(Locale.ROOT, hour, minute)

    companion object {
        /** The time a date picker's day takes when none is picked: the day's last instant. */
        val DEFAULT_TIME: LocalTime = LocalTime(23, 59, 59, 999_999_999)
    }
}

/** Reads "HH:mm" text (the stored work-schedule times) as a [TimeOfDay]. */
fun String.parseHourMinute(): TimeOfDay = split(":").let { TimeOfDay(it[0].toInt(), it[1].toInt()) }
