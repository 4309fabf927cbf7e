package unnamed

import com.telmelia.R
import com.telmelia.common.datetime.FormatStyle
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import kotlinx.datetime.toJavaDayOfWeek
import kotlinx.datetime.toKotlinDayOfWeek

/**
 * Transforms a date into a human-readable format based on its relative proximity to the current date.
 *
 * <pre>
 * Date                 -->   Human-readable date
 * Within today         -->   Time
 * This week            -->   Short day of the week
 * This year            -->   Month and Day
 * Yesterday            -->   Yesterday
 * Tomorrow             -->   Tomorrow
 * Previous years       -->   Medium date
 * </pre>
 */
internal class RelativeDateFormatter(
    val resources: ResourceHelper
) {

    fun formatRelativeDate(
        timestamp: Instant,
        timeZoneId: TimeZoneId,
        locale: LocaleValue,
    ): String? {
        // The band is decided from the timestamp alone, while the zone and locale only shape the
        // text produced for it.
        return when (dateWrapper.classifyDate(timestamp)) {
            TodayFilter ->
                AppUtils.formatLocalTime(
                    timestamp = timestamp,
                    timeZoneId = timeZoneId,
                    formatStyle = FormatStyle.MEDIUM,
                    locale = locale,
                )

            // Older years use the medium date, so the year stays visible.
            PreviousYear ->
                AppUtils.formatLocalDate(
                    timestamp = timestamp,
                    timeZoneId = timeZoneId,
                    formatStyle = FormatStyle.MEDIUM,
                    locale = locale
                )

            // Short weekday name in the given locale, e.g. "Mon" for English.
            ThisWeek ->
                timestamp.toLocalDateTimeInZone(timeZoneId).date.dayOfWeek
                    .toKotlinDayOfWeek()
                    .toJavaDayOfWeek()
                    .getDisplayName(TextStyle.SHORT, Locale.forLanguageTag(locale.value))

            // Month abbreviation and day, e.g. "Mar 5" for English; the locale changes the month
            // name but the pattern fixes the order.
            ThisYear ->
                OffsetDateTime
                    .ofInstant(timestamp.toJavaInstant(), timeZoneId.zone)
                    .format(DateTimeFormatter.ofPattern("MMM d").withLocale(Locale.forLanguageTag(locale.value)))

            Yesterday -> resources.getString(R.string.yesterday)
            TomorrowValue -> resources.getString(R.string.tomorrow)
        }
    }
}
