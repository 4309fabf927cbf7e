package unnamed

import com.telmelia.featurev2.globalsearch.GlobalSearchFilter.DateRangePreset
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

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
         * The filter of the date preset [preset] chosen on [today] in [timeZone]. The search's
         * preset ids and the ranges they stand for (GlobalSearchDatePresetId) are in no file, so
         * no id names a range and the search keeps no date filter.
         */
        @Suppress("UNUSED_PARAMETER")
        fun fromPreset(preset: String, today: LocalDate, timeZone: TimeZone): DateFilter? = null
    }
}
