package unnamed

/**
 * Immutable inputs holding the task list filter.
 */
data class Inputs(
  val filter: TaskListFilter,
)
