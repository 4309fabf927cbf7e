package unnamed

/**
 * Each on-branch is non-null only when __typename matches that fragment's type.
 */
public data class TaskChangeDueDate(
    @JvmField public val __typename: String,
    @JvmField public val onTaskChangeDueDateSuccess: TaskChangeSuccess?,
    @JvmField public val onUnexpectedError: UnexpectedError?,
)
