package unnamed

/**
 * A `taskComplete` result as TaskResultAdapter2 reads it (written from that adapter): __typename and the
 * TaskComplete document's three branches, the success's taskId, the aliased `taskNotFoundReason` and
 * `unexpectedReason`; a branch is null unless read.
 */
data class TaskResult(
    @JvmField val typename: String,
    @JvmField val taskComplete: OnTaskCompleteSuccess?,
    @JvmField val taskNotFound: TaskNotFoundReason?,
    @JvmField val unexpected: UnexpectedReason?,
)
