/*
 * Fills the title state with a localized string, then fills the presets state with four localized
 * presets: today, this week, this month and custom.
 */
package com.telmelia.featurev2.tasklist.filters

import com.telmelia.featurev2.datepicker.DatePicker
import org.jetbrains.compose.resources.getString
import unnamed.DelegatedState
import unnamed.ResStrings

/**
 * Loads the date picker title and its preset ranges into the given states.
 */
internal suspend fun producePresets(
    datePickerTitleState: DelegatedState<String>,
    datePresetsState: DelegatedState<List<DatePicker.Preset>>
) {
    // Assigning these delegated properties writes through to the states that were passed in, so
    // the caller sees the new values.
    var datePickerTitle by datePickerTitleState
    var datePresets by datePresetsState
    datePickerTitle = getString(ResStrings.datePickerTitle.value)
    // Each preset pairs a fixed key with a localized label and a spec: this_week is
    // DaysOffsetRange(0, 7), this_month is MonthsOffsetRange(0, 0), and custom carries no range.
    datePresets = listOf(
        DatePicker.Preset(
            "today",
            getString(ResStrings.presetToday.value),
            DatePicker.PresetSpec.DaysOffsetRange(0, 0)
        ),
        DatePicker.Preset(
            "this_week",
            getString(ResStrings.presetThisWeek.value),
            DatePicker.PresetSpec.DaysOffsetRange(0, 7)
        ),
        DatePicker.Preset(
            "this_month",
            getString(ResStrings.presetThisMonth.value),
            DatePicker.PresetSpec.MonthsOffsetRange(0, 0)
        ),
        DatePicker.Preset(
            "custom",
            getString(ResStrings.presetCustom.value),
            DatePicker.PresetSpec.Custom
        )
    )
}
