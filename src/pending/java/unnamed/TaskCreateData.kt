package unnamed

data class TaskCreateData(
  val taskCreate: TaskCreateResponse,
) : ContactEvent {
  /**
   * Prints "Data" instead of the class name.
   */
  override fun toString(): String = "Data(taskCreate=$taskCreate)"
}
