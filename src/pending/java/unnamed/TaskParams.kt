package unnamed

data class TaskParams(val taskId: String) {
  /**
   * Prints under the short name "Params" instead of the class name.
   */
  override fun toString(): String = "Params(taskId=$taskId)"
}
