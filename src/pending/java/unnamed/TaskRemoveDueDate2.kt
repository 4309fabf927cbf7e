package unnamed

data class TaskRemoveDueDate2(
  @JvmField public val typename: String,
  @JvmField public val onTaskRemoveDueDateSuccess: TaskRemoveDueDateSuccess?,
  @JvmField public val onUnexpectedError: OnUnexpectedError15?,
) {
  /**
   * Uses the GraphQL __typename field name.
   */
  override fun toString(): String =
      "TaskRemoveDueDate(__typename=$typename, onTaskRemoveDueDateSuccess=$onTaskRemoveDueDateSuccess, onUnexpectedError=$onUnexpectedError)"
}
