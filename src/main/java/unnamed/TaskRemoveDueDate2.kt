/*
 * Holds a GraphQL typename plus two nullable branches, a success revision and an unexpected error;
 * toString prints the type as TaskRemoveDueDate.
 */
package unnamed

data class TaskRemoveDueDate2(
  public val typename: String,
  @JvmField
  public val onTaskRemoveDueDateSuccess: TaskRevision?,
  @JvmField
  public val onUnexpectedError: OnUnexpectedError15?,
) {
  override fun toString(): String =
      "TaskRemoveDueDate(__typename=$typename, onTaskRemoveDueDateSuccess=$onTaskRemoveDueDateSuccess, onUnexpectedError=$onUnexpectedError)"
}
