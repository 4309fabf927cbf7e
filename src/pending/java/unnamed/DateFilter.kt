package unnamed

import com.telmelia.featurev2.globalsearch.GlobalSearchFilter.DateRangePreset
import kotlin.time.Instant

/**
 * The two bounds and the preset are stored exactly as given.
 */
data class DateFilter(
    val afterDate: Instant,
    val beforeDate: Instant,
    val preset: DateRangePreset,
)
