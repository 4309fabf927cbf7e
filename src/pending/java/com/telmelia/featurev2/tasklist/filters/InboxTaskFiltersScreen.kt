/*
 * Filter screen destination tied to one phone channel id, holding selectable properties and
 * applied filters as plain JVM fields.
 */
package com.telmelia.featurev2.tasklist.filters

import com.telmelia.featurev2.tasklist.TaskFilters
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InboxTaskFiltersScreen(
    @JvmField
    internal val phoneChannelId: String,
    @JvmField
    internal val availableProperties: List<TaskFilterProperty>,
    @JvmField
    internal val appliedFilters: TaskFilters
) : TaskFiltersScreen
