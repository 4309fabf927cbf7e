package unnamed

/**
 * The `taskComplete` result of the other TaskComplete document (TaskCompleteMutation2's: the success's
 * `taskId revision`, the not-found reason aliased `notFoundReason`, the unexpected error's `reason`), as
 * TaskResultJsonAdapter reads it (the build's TaskComplete is the result of the
 * build's document, of a taskId-only success). __typename names the branch; each branch is null unless read.
 */
data class TaskComplete2(
    @JvmField val typename: String,
    @JvmField val onTaskCompleteSuccess: OnTaskCompleteSuccess2?,
    @JvmField val onTaskNotFoundError: NotFoundReason?,
    @JvmField val onUnexpectedError: OnUnexpectedError22?,
)
