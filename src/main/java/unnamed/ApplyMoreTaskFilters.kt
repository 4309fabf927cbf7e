/*
 * A CallListAction that carries one TaskFilters value to apply.
 */
package unnamed

import com.telmelia.featurev2.tasklist.TaskFilters

data class ApplyMoreTaskFilters(
    val filters: TaskFilters,
) : CallListAction
