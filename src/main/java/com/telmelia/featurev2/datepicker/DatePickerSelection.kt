/*
 * Builds a concrete date selection from a preset spec, counted from a given today, and converts a
 * single-date selection to an instant in a chosen time zone.
 */
package com.telmelia.featurev2.datepicker

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlin.time.Instant
import unnamed.TimeOfDay

/**
 * Month-offset ranges mix units: the start is startOffsetMonths months from today and the end is
 * endOffsetDays days from today, so offsets of -1 and 0 span one month back to today.
 */
fun presetToSelection(spec: DatePicker.PresetSpec, today: LocalDate): DatePicker.Selection? = when (spec) {
    is DatePicker.PresetSpec.DaysOffsetSingle -> DatePicker.Selection.Single(
        date = today.plus(spec.offsetDays, DateTimeUnit.DAY),
        time = TimeOfDay.DEFAULT_TIME,
    )
    is DatePicker.PresetSpec.DaysOffsetRange -> DatePicker.Selection.Range(
        start = today.plus(spec.startOffsetDays, DateTimeUnit.DAY),
        endInclusive = today.plus(spec.endOffsetDays, DateTimeUnit.DAY),
    )
    is DatePicker.PresetSpec.MonthsOffsetRange -> DatePicker.Selection.Range(
        start = today.plus(spec.startOffsetMonths, DateTimeUnit.MONTH),
        endInclusive = today.plus(spec.endOffsetDays, DateTimeUnit.DAY),
    )
    DatePicker.PresetSpec.Custom -> null
}

fun DatePicker.Selection.Single.toInstant(timeZone: TimeZone): Instant {
    // A selection with no time falls back to the default time of day before conversion.
    val effectiveTime = time ?: TimeOfDay.DEFAULT_TIME
    return LocalDateTime(date, effectiveTime).toInstant(timeZone)
}
