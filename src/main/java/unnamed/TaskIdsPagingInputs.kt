/*
 * Pairs an optional anchor cursor with a task filter as paging inputs, compared by value.
 */
package unnamed

import com.telmelia.navigation.TaskPagerFilter

data class TaskIdsPagingInputs(
  val anchorCursor: String?,
  val filter: TaskPagerFilter
)
