package unnamed

/** TaskChangeDueDate's success branch, with the fields TaskChangeDueDateMutation's document selects. */
data class TaskChangeSuccess(
    @JvmField val taskId: String,
    @JvmField val dueDate: String?,
)
