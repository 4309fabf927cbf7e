package unnamed

/**
 * The input of TaskMoveToPhoneChannel (the task and the inbox it moves to), as TaskMutation's
 * UpdateTaskPhoneChannel builds it.
 */
public data class TaskMoveToPhoneChannelInput(
    @JvmField public val taskId: String,
    @JvmField public val phoneChannelId: String,
)
