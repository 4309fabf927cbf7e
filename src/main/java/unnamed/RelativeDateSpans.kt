/*
 * Sorts a timestamp into a relative span against the current time by comparing calendar dates in
 * the given zone. The first matching branch wins, so Today, Tomorrow and Yesterday come before the
 * week and year checks.
 */
package unnamed

import com.telmelia.formatter.RelativeDateSpan
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

public fun getRelativeDateSpan(timestamp: Instant, currentTime: Instant, timeZone: TimeZone): RelativeDateSpan {
  return when {
    timestamp.toLocalDateTime(timeZone).date == currentTime.toLocalDateTime(timeZone).date -> RelativeDateSpan.Today
    timestamp.toLocalDateTime(timeZone).date == currentTime.toLocalDateTime(timeZone).date.plus(1, DateTimeUnit.DAY) -> RelativeDateSpan.Tomorrow
    timestamp.toLocalDateTime(timeZone).date == currentTime.toLocalDateTime(timeZone).date.minus(1, DateTimeUnit.DAY) -> RelativeDateSpan.Yesterday
    // The week number alone repeats each year, so the year must match too; two days of one
    // calendar week that straddle the new year, more than a day apart, fall to Other.
    timestamp.toLocalDateTime(timeZone).date.weekOfYear() == currentTime.toLocalDateTime(timeZone).date.weekOfYear() && timestamp.toLocalDateTime(timeZone).date.year == currentTime.toLocalDateTime(timeZone).date.year -> RelativeDateSpan.ThisWeek
    timestamp.toLocalDateTime(timeZone).date.year == currentTime.toLocalDateTime(timeZone).date.year -> RelativeDateSpan.ThisYear
    else -> RelativeDateSpan.Other
  }
}

/** Week of the year as the default locale counts weeks (first day of week, minimal days). */
private fun LocalDate.weekOfYear(): Int = toJavaLocalDate().get(WeekFields.of(Locale.getDefault()).weekOfYear())
