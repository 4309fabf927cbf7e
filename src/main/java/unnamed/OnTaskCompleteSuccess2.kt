package unnamed

/**
 * The revision is kept as an opaque String and is never parsed here.
 */
data class OnTaskCompleteSuccess2(
    /** ID of the completed task */
    val taskId: String,
    /** Revision of the task */
    val revision: String,
)
