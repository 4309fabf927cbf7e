package unnamed

import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.presetToSelection
import com.telmelia.featurev2.globalsearch.GlobalSearchFilter.DateRangePreset
import com.telmelia.featurev2.globalsearch.filters.GlobalSearchDatePresetId
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaZoneId

/**
 * The two bounds and the preset are stored exactly as given.
 */
data class DateFilter(
    @JvmField val afterDate: Instant,
    @JvmField val beforeDate: Instant,
    val preset: DateRangePreset,
) {
    companion object {
        /**
         * The filter of the date preset [preset] chosen on [today] in [timeZone]: the whole days of
         * its range. An id that names no preset, or the custom one, gives no filter.
         */
        fun fromPreset(preset: String, today: LocalDate, timeZone: TimeZone): DateFilter? {
            val presetId = GlobalSearchDatePresetId.all.firstOrNull { it.id == preset } ?: return null
            val selection = presetToSelection(presetId.spec, today) as? DatePicker.Selection.Range ?: return null
            return fromRange(selection, presetId.rangePreset, timeZone)
        }

        /**
         * The range covers whole days in [timeZone]: a range from D to D spans D's start of day
         * through 23:59:59.999999999.
         */
        fun fromRange(selection: DatePicker.Selection.Range, preset: DateRangePreset, timeZone: TimeZone): DateFilter {
            val zone = timeZone.toJavaZoneId()
            val start = selection.start.toJavaLocalDate().atStartOfDay(zone).toInstant()
            val end = selection.endInclusive.toJavaLocalDate().atTime(java.time.LocalTime.MAX).atZone(zone).toInstant()
            return DateFilter(
                Instant.fromEpochSeconds(start.epochSecond, start.nano),
                Instant.fromEpochSeconds(end.epochSecond, end.nano),
                preset,
            )
        }
    }
}
