package unnamed

/**
 * The revision is kept as an opaque String and is never parsed here.
 */
data class OnTaskCompleteSuccess(
    /** ID of the completed task */
    @JvmField val taskId: String,
    /** Revision of the task */
    @JvmField val revision: String,
)
