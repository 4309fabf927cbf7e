/*
 * Parcelable filter screen destination holding the properties a user may filter on and the filters
 * already applied.
 */
package com.telmelia.featurev2.tasklist.filters

import com.telmelia.featurev2.tasklist.TaskFilters
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GlobalTaskFiltersScreen(
    internal val availableProperties: List<TaskFilterProperty>,
    internal val appliedFilters: TaskFilters
) : TaskFiltersScreen
