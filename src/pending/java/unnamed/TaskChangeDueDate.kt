package unnamed

/**
 * Each on-branch is non-null only when __typename matches that fragment's type.
 */
public data class TaskChangeDueDate(
    public val __typename: String,
    public val onTaskChangeDueDateSuccess: TaskChangeSuccess?,
    public val onUnexpectedError: UnexpectedError?,
)
