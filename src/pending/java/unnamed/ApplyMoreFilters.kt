/*
 * Filter event carrying the set of task filters to apply.
 */
package unnamed

import com.telmelia.featurev2.tasklist.TaskFilters

public data class ApplyMoreFilters(
    val filters: TaskFilters,
) : FilterEvent
