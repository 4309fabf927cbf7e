package unnamed

/**
 * Pairs a task list id with its completion flag; nothing else is carried.
 */
public data class TaskListCompletion(
  val id: String,
  val isCompleted: Boolean
) : ComposableSlot4
