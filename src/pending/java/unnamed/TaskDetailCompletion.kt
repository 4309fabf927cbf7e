package unnamed

/**
 * Equal when both id and isCompleted match.
 */
public data class TaskDetailCompletion(
    val id: String,
    val isCompleted: Boolean,
) : AlertState
