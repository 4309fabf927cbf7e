/*
 * Parsed union result of a task due-date change: the __typename plus two nullable branches, one
 * for success and one for an unexpected error. Equality compares all three fields.
 */
package unnamed

public data class TaskChangeDueDate(
    @JvmField public val __typename: String,
    @JvmField public val onTaskChangeDueDateSuccess: TaskIdDueDate?,
    @JvmField public val onUnexpectedError: ErrorReasonInfo?,
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TaskChangeDueDate) return false
      if (__typename != other.__typename) return false
      if (onTaskChangeDueDateSuccess != other.onTaskChangeDueDateSuccess) return false
      if (onUnexpectedError != other.onUnexpectedError) return false
      return true
    }

    /**
     * Fields are combined with the 31 multiplier, and a null part adds 0. Only the error's reason
     * goes into the hash, not the whole error object.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onTaskChangeDueDateSuccess?.hashCode() ?: 0)
      result = 31 * result + (onUnexpectedError?.reason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "TaskChangeDueDate(__typename=$__typename, onTaskChangeDueDateSuccess=$onTaskChangeDueDateSuccess, onUnexpectedError=$onUnexpectedError)"
}
