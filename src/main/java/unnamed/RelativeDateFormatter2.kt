/*
 * Turns instants, or date strings that parse to instants, into short labels relative to now.
 * formatParsedDate parses the string and hands off to formatInstant, which asks classifyDate for a
 * bucket and picks a format from it. Today, tomorrow and yesterday get a localized word plus a
 * short time, the current week gets the weekday, the current year gets month and day, and anything
 * else gets a full medium date. Every step reads the system default zone and locale at call time,
 * so the same instant can be labelled differently on different devices.
 */
package unnamed

import android.text.format.DateUtils
import com.telmelia.R
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class RelativeDateFormatter2(
  private val resourceProvider: ResourceHelper,
) : RelativeDateFormatting {

  /**
   * Returns null, after logging a warning, when the string does not parse; otherwise returns
   * whatever formatInstant produces.
   */
  override fun formatParsedDate(parsedDate: String): String? {
    val date = InstantFormatter.parseInstant(parsedDate)
    if (date == null) {
      AppLogger.logWarning("Failed to parse date $parsedDate")
      return null
    }
    return formatInstant(date)
  }

  override fun formatInstant(instant: Instant): String? {
    val dateType: DateType = classifyDate(instant)
    // Dates outside the current calendar year use the locale's medium date style with a short
    // time, so the year is shown.
    if (dateType == DateType.PreviousYear) {
      val zone = ZoneId.systemDefault()
      val locale = Locale.getDefault()
      val formatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM,
          FormatStyle.SHORT)
      return OffsetDateTime.ofInstant(instant.toJavaInstant(), zone)
        .format(formatter.withLocale(locale))
    }

    if (dateType == DateType.ThisWeek) {
      val zone = ZoneId.systemDefault()
      val locale = Locale.getDefault()
      // The pattern itself is fixed; only the weekday name and the AM/PM marker follow the locale,
      // e.g. "Tue, 2:05 PM" in US English.
      val formatter = DateTimeFormatter.ofPattern("EE, h:mm a")
      return OffsetDateTime.ofInstant(instant.toJavaInstant(), zone)
        .format(formatter.withLocale(locale))
    }
    if (dateType == DateType.ThisYear) {
      val zone = ZoneId.systemDefault()
      val locale = Locale.getDefault()
      val formatter =
        DateTimeFormatter.ofPattern("MMM d, h:mm a")
      return OffsetDateTime.ofInstant(instant.toJavaInstant(), zone)
        .format(formatter.withLocale(locale))
    }
    // Only the three day-relative buckets map to a label; every other bucket leaves labelRes null.
    val labelRes = when (dateType) {
        DateType.TodayFilter -> R.string.today
        DateType.TomorrowValue -> R.string.tomorrow
        DateType.Yesterday -> R.string.yesterday
        else -> null
      }
    if (labelRes != null) {
      val label = resourceProvider.getString2(labelRes)
      val timezone = ZoneId.systemDefault()
      val javaLocale = Locale.getDefault()
      val formatter = DateTimeFormatter
        .ofLocalizedTime(FormatStyle.SHORT)
      val formattedTime = OffsetDateTime
        .ofInstant(instant.toJavaInstant(), timezone)
        .format(formatter.withLocale(javaLocale))
      // The label and the locale's short time are joined with a comma, e.g. the today string
      // followed by ", 9:30 AM".
      return "$label, $formattedTime"
    }

    // Reached only if classifyDate returns a bucket that none of the branches above handle.
    throw NoWhenBranchMatchedException()
  }

  override fun classifyDate(instant: Instant): DateType {
    // Buckets are tested nearest first, so an instant that is both yesterday and in this week is
    // labelled yesterday.
    if (DateUtils.isToday(instant.toEpochMilliseconds())) return DateType.TodayFilter
    val dateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
    // Tomorrow is now plus 24 hours, matched by both year and day of year so that Dec 31 and Jan 1
    // compare correctly.
    val tomorrow = (Clock.System.now() + 1.days).toLocalDateTime(TimeZone.currentSystemDefault())
    val isTomorrow = dateTime.year == tomorrow.year && dateTime.dayOfYear == tomorrow.dayOfYear
    // Yesterday is found by moving the instant forward a fixed 86,400,000 ms and asking whether
    // that lands today, e.g. yesterday at 23:00 becomes today at 23:00.
    return if (isTomorrow) DateType.TomorrowValue else if (DateUtils.isToday(instant.toEpochMilliseconds() + 24*60*60*1000)) {
      DateType.Yesterday
    } else if (areInSameWeek(instant)) {
      DateType.ThisWeek
    } else if (areInSameYear(instant)) {
      DateType.ThisYear
    } else DateType.PreviousYear
  }

  // Compares against the current week in the system zone.
  private fun areInSameWeek(firstInstant: Instant): Boolean {
    // Rebuilds a java.time instant from epoch seconds and nanoseconds and places it in the system
    // zone.
    val firstZonedDateTime: ZonedDateTime =
      ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(firstInstant.epochSeconds, firstInstant.nanosecondsOfSecond.toLong()), ZoneId.systemDefault())
    val secondZonedDateTime = ZonedDateTime.now()

    val locale = Locale.getDefault()
    // Week numbering follows the locale's first day of the week and its minimal days, so week
    // boundaries differ between locales.
    val weekFields = WeekFields.of(locale)

    val firstWeek = firstZonedDateTime[weekFields.weekOfWeekBasedYear()]
    val secondWeek = secondZonedDateTime[weekFields.weekOfWeekBasedYear()]

    // The week-based year is compared as well, because week numbers repeat every year; Dec 31 and
    // Jan 1 in one shared week have the same week-based year.
    val firstYear = firstZonedDateTime[weekFields.weekBasedYear()]
    val secondYear = secondZonedDateTime[weekFields.weekBasedYear()]

    return firstWeek == secondWeek && firstYear == secondYear
  }

  // Compares against the current year in the system zone.
  private fun areInSameYear(firstInstant: kotlin.time.Instant): Boolean {
    val firstZonedDateTime: ZonedDateTime =
      ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(firstInstant.epochSeconds, firstInstant.nanosecondsOfSecond.toLong()), ZoneId.systemDefault())
    val secondZonedDateTime = ZonedDateTime.now()

    // Compares plain calendar years, so Dec 31 and Jan 1 differ even though they are a day apart.
    return firstZonedDateTime.year == secondZonedDateTime.year

  }
}
