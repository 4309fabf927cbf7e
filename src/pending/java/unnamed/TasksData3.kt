package unnamed

data class TasksQueryData(
    val tasks: TasksData4
) : ScopedEventSource {
  /**
   * Prints "Data" rather than this class's own name.
   */
  override fun toString(): String = "Data(tasks=$tasks)"
}
