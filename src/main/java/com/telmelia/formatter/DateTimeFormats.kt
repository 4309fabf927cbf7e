/*
 * Turns instants and calendar dates into user-facing text for a given or default locale and time
 * zone. Instant formatting goes through formatSuspending, which picks a helper by the
 * DateTimeStyle ordinal. Each helper asks getRelativeDateSpan how the instant relates to now and,
 * by that span's ordinal, returns a fixed today/yesterday/tomorrow string, a pattern-formatted
 * date, or both joined with a localized time through an app string resource. formatBlocking and
 * formatDefault wrap that suspend path with runBlocking. The LocalDate functions pin a date to
 * midnight UTC and format it in UTC. Resource strings come from BaseApplication.instance, which
 * must be set before any branch that calls getString runs.
 */
@file:JvmName("DateTimeFormats")

package com.telmelia.formatter

import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import androidx.annotation.StringRes
import com.telmelia.BaseApplication
import com.telmelia.R
import java.time.format.FormatStyle as PlatformFormatStyle
import kotlin.time.toKotlinInstant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone as TimeZoneId
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaZoneId
import unnamed.DateTimeFormats2 as DateFormatters
import unnamed.getRelativeDateSpan

/**
 * Builds the localized clock time and, when includeZone is true, appends the short zone text from
 * the TimeZoneShort pattern after a single space; with includeZone false the result is exactly
 * formatLocalizedTime's output.
 */
public fun formatTime(time: Instant, locale: Locale, context: TimeZoneId, includeZone: Boolean): String {
    var formatted = DateFormatters.formatLocalizedTime(time, locale, context)
    if (includeZone) {
        formatted += " ${DateFormatters.formatWithPattern(DateTimePatterns.TimeZoneShort, time, locale, context)}"
    }

    return formatted
}

/**
 * runBlocking holds the calling thread until formatSuspending returns, so this is for callers that
 * cannot suspend; the resulting string is passed through unchanged.
 */
public fun formatBlocking(time: Instant, style: DateTimeStyle, now: Instant, locale: Locale, context: TimeZoneId): String = runBlocking {
    formatSuspending(time, style, now, locale, context)
}

/**
 * Reads Locale.getDefault() on every call, so a locale change is picked up on the next call
 * without recreating anything.
 */
public fun formatDefault(time: Instant, style: DateTimeStyle, now: Instant, context: TimeZoneId): String =
    formatBlocking(time, style, now, Locale.getDefault(), context)

public fun formatDateMedium(date: LocalDate): String {
    val locale = Locale.getDefault()
    val timeZone = TimeZoneId.UTC
    // Midnight UTC is formatted back in UTC, so the displayed day is the given date whatever the
    // device zone; formatting the same instant in a zone west of UTC would show the previous day.
    val instant = date.toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()
    return DateFormatters.formatLocalizedDate(PlatformFormatStyle.MEDIUM, instant, locale, timeZone)
}

public fun formatMonthDay(date: LocalDate): String {
    val locale = Locale.getDefault()
    val timeZone = TimeZoneId.UTC
    // Same UTC round trip as formatDateMedium, so the month and day shown match the input date.
    val instant = date.toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()
    return DateFormatters.formatWithPattern(DateTimePatterns.MonthDay, instant, locale, timeZone)
}

public fun formatDateRange(startDate: LocalDate, endDate: LocalDate): String {
    val locale = Locale.getDefault()

    // Only the years are compared: a shared year picks the shorter MonthDay pattern, any other
    // case picks MonthDayYear; in both branches the text is built from startDate alone.
    if (startDate.year == endDate.year) {
        val timeZone = TimeZoneId.UTC
        val instant = startDate.toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()
        return DateFormatters.formatWithPattern(DateTimePatterns.MonthDay, instant, locale, timeZone)
    } else {
        val timeZone = TimeZoneId.UTC
        val instant = startDate.toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()
        return DateFormatters.formatWithPattern(DateTimePatterns.MonthDayYear, instant, locale, timeZone)
    }
}

// Branches follow the ordinal order of the style.
@Suppress("CyclomaticComplexMethod")
public suspend fun formatSuspending(
    time: Instant,
    style: DateTimeStyle,
    now: Instant = Clock.System.now(),
    locale: Locale = Locale.getDefault(),
    context: TimeZoneId = TimeZoneId.currentSystemDefault(),
): String = when (style.ordinal) {
    // Ordinals 0 to 5 each map to one helper; any other ordinal throws
    // NoWhenBranchMatchedException. The default now, locale and zone are evaluated at each call,
    // not once.
    0 -> formatLocalDate(time, now, locale, context)
    1 -> formatLocalTimeCompact(time, now, locale, context)
    2 -> formatLocalTime(time, now, locale, context)
    3 -> formatLocalTimeLong(time, now, locale, context)
    4 -> formatLocalTimeOnly(time, now, locale, context)
    5 -> formatLocalTimeAndRelativeDate(time, now, locale, context)
    else -> throw NoWhenBranchMatchedException()
}

// The helpers below branch on the ordinal order of the relative date span.
private suspend fun formatLocalDate(
    time: Instant,
    now: Instant,
    locale: Locale,
    context: TimeZoneId,
): String = when (getRelativeDateSpan(time, now, context).ordinal) {
    // Ordinals 0 to 2 return fixed resource strings with no time; 3 uses the DayOfWeek pattern, 4
    // MonthDay and 5 the platform LONG date style.
    0 -> getString(R.string.today)
    1 -> getString(R.string.yesterday)
    2 -> getString(R.string.tomorrow)
    3 -> DateFormatters.formatWithPattern(DateTimePatterns.DayOfWeek, time, locale, context)
    4 -> DateFormatters.formatWithPattern(DateTimePatterns.MonthDay, time, locale, context)
    5 -> DateFormatters.formatLocalizedDate(PlatformFormatStyle.LONG, time, locale, context)
    else -> throw NoWhenBranchMatchedException()
}

private suspend fun formatLocalTimeCompact(
    time: Instant,
    now: Instant,
    locale: Locale,
    context: TimeZoneId,
): String = when (getRelativeDateSpan(time, now, context).ordinal) {
    // Matches formatLocalDate except at ordinal 0, where the localized clock time replaces the
    // fixed today string.
    0 -> DateFormatters.formatLocalizedTime(time, locale, context)
    1 -> getString(R.string.yesterday)
    2 -> getString(R.string.tomorrow)
    3 -> DateFormatters.formatWithPattern(DateTimePatterns.DayOfWeek, time, locale, context)
    4 -> DateFormatters.formatWithPattern(DateTimePatterns.MonthDay, time, locale, context)
    5 -> DateFormatters.formatLocalizedDate(PlatformFormatStyle.LONG, time, locale, context)
    else -> throw NoWhenBranchMatchedException()
}

@Suppress("CyclomaticComplexMethod")
private suspend fun formatLocalTime(
    time: Instant,
    now: Instant,
    locale: Locale,
    context: TimeZoneId,
): String =
    when (getRelativeDateSpan(time, now, context).ordinal) {
        // Every branch here includes the localized time: ordinals 0 to 2 fill a one-argument
        // resource, ordinals 3 to 5 fill date_at_time with a date part first and the time second.
        // The span is computed once per call.
        0 -> getString(
            R.string.today_at,
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        1 -> getString(
            R.string.yesterday_at,
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        2 -> getString(
            R.string.tomorrow_at,
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        3 -> getString(
            R.string.date_at_time,
            DateFormatters.formatWithPattern(DateTimePatterns.DayOfWeek, time, locale, context),
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        4 -> getString(
            R.string.date_at_time,
            DateFormatters.formatWithPattern(DateTimePatterns.MonthDay, time, locale, context),
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        5 -> getString(
            R.string.date_at_time,
            DateFormatters.formatLocalizedDate(PlatformFormatStyle.LONG, time, locale, context),
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        else -> throw NoWhenBranchMatchedException()
    }

private suspend fun formatLocalTimeLong(
    time: Instant,
    now: Instant,
    locale: Locale,
    context: TimeZoneId,
): String {
    // Same layout as formatLocalTime; the only difference is ordinal 4, below.
    return when (getRelativeDateSpan(time, now, context).ordinal) {
        0 -> getString(
            R.string.today_at,
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        1 -> getString(
            R.string.yesterday_at,
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        2 -> getString(
            R.string.tomorrow_at,
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        3 -> getString(
            R.string.date_at_time,
            DateFormatters.formatWithPattern(DateTimePatterns.DayOfWeek, time, locale, context),
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        // Uses MonthDayFull where formatLocalTime uses MonthDay.
        4 -> getString(
            R.string.date_at_time,
            DateFormatters.formatWithPattern(DateTimePatterns.MonthDayFull, time, locale, context),
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        5 -> getString(
            R.string.date_at_time,
            DateFormatters.formatLocalizedDate(PlatformFormatStyle.LONG, time, locale, context),
            DateFormatters.formatLocalizedTime(time, locale, context),
        )

        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun formatLocalTimeOnly(
    time: Instant,
    now: Instant,
    locale: Locale,
    context: TimeZoneId,
): String {
    // Computed before the span check, so it is built even for ordinals 3 to 5, which do not show
    // it; includeZone is false, so no zone text appears.
    val localTime = formatTime(time, locale, context, includeZone = false)
    return when (getRelativeDateSpan(time, now, context).ordinal) {
        0 -> getString(R.string.today_at, localTime)
        1 -> getString(R.string.yesterday_at, localTime)
        2 -> getString(R.string.tomorrow_at, localTime)
        // Ordinals 3 and 4 share one branch and show only month and day with no time; ordinal 5
        // adds the year.
        3, 4 -> DateFormatters.formatWithPattern(DateTimePatterns.MonthDay, time, locale, context)
        5 -> DateFormatters.formatWithPattern(DateTimePatterns.MonthDayYear, time, locale, context)
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun formatLocalTimeAndRelativeDate(
    time: Instant,
    now: Instant,
    locale: Locale,
    context: TimeZoneId,
): String {
    // Unlike formatLocalTimeOnly, the time carries the short zone text and is shown in every
    // branch.
    val localTime = formatTime(time, locale, context, includeZone = true)
    return when (getRelativeDateSpan(time, now, context).ordinal) {
        0 -> getString(R.string.today_at, localTime)
        1 -> getString(R.string.yesterday_at, localTime)
        2 -> getString(R.string.tomorrow_at, localTime)
        // Ordinals 3 and 4 both pair MonthDay with the zoned time; ordinal 5 uses MonthDayYear
        // instead.
        3, 4 -> getString(
            R.string.date_at_time,
            DateFormatters.formatWithPattern(DateTimePatterns.MonthDay, time, locale, context),
            localTime,
        )

        5 -> getString(
            R.string.date_at_time,
            DateFormatters.formatWithPattern(DateTimePatterns.MonthDayYear, time, locale, context),
            localTime,
        )

        else -> throw NoWhenBranchMatchedException()
    }
}

/** A string resource of the app, formatted with [formatArgs]. */
private fun getString(@StringRes id: Int, vararg formatArgs: Any): String =
    checkNotNull(BaseApplication.instance).getString(id, *formatArgs)
