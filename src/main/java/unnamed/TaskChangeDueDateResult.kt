package unnamed

/**
 * A `taskChangeDueDate` result as TaskChangeDueDatePayloadAdapter reads it (written from that adapter): __typename,
 * the `... on TaskChangeDueDateSuccess { taskId dueDate }` branch (TaskIdDueDateAdapter's TaskIdDueDate) and the
 * `... on UnexpectedError { reason }` branch (ReasonAdapter8's ErrorReasonInfo); a branch is null unless read.
 */
data class TaskChangeDueDateResult(
    @JvmField val typename: String,
    @JvmField val taskChangeSuccess: TaskIdDueDate?,
    @JvmField val unexpectedError: ErrorReasonInfo?,
)
