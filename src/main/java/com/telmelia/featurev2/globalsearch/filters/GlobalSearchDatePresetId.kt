package com.telmelia.featurev2.globalsearch.filters

import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.globalsearch.GlobalSearchFilter.DateRangePreset

/**
 * The global search's date presets: the [id] a preset is chosen by, the days before today its
 * range covers ([spec]), and the preset a filter of it names. Custom is a range picked by hand.
 */
enum class GlobalSearchDatePresetId(
    val id: String,
    val spec: DatePicker.PresetSpec,
    val rangePreset: DateRangePreset,
) {
    Last7Days("last_7_days", DatePicker.PresetSpec.DaysOffsetRange(-7, 0), DateRangePreset.Last7Days),
    Last30Days("last_30_days", DatePicker.PresetSpec.DaysOffsetRange(-30, 0), DateRangePreset.Last30Days),
    Last3Months("last_3_months", DatePicker.PresetSpec.MonthsOffsetRange(-3, 0), DateRangePreset.Last3Months),
    Last12Months("last_12_months", DatePicker.PresetSpec.MonthsOffsetRange(-12, 0), DateRangePreset.Last12Months),
    Custom("custom", DatePicker.PresetSpec.Custom, DateRangePreset.Custom),
    ;

    companion object {
        val all: List<GlobalSearchDatePresetId> = entries
    }
}
