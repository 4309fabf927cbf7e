package unnamed

import com.telmelia.featurev2.tasklist.TaskFilters

/** The task filters being edited in the Home tab's "more filters" sheet while it is open. */
data class MoreTaskFilters(val value: TaskFilters)
