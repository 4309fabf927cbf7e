package com.telmelia.featurev2.datepicker

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * The selection a preset's [spec] makes on [today]: a day or a range offset from today (a range's
 * start by days or by months, its end by days); a custom preset selects nothing.
 */
fun selectionFor(spec: DatePicker.PresetSpec, today: LocalDate): DatePicker.Selection? = when (spec) {
    is DatePicker.PresetSpec.DaysOffsetSingle -> DatePicker.Selection.Single(today.plus(spec.offsetDays, DateTimeUnit.DAY))
    is DatePicker.PresetSpec.DaysOffsetRange -> DatePicker.Selection.Range(
        today.plus(spec.startOffsetDays, DateTimeUnit.DAY),
        today.plus(spec.endOffsetDays, DateTimeUnit.DAY),
    )
    is DatePicker.PresetSpec.MonthsOffsetRange -> DatePicker.Selection.Range(
        today.plus(spec.startOffsetMonths, DateTimeUnit.MONTH),
        today.plus(spec.endOffsetDays, DateTimeUnit.DAY),
    )
    DatePicker.PresetSpec.Custom -> null
}
