package unnamed

/**
 * A task's `__typename id` and its fields read again from the same object, as TaskDataAdapter builds and writes it:
 * the fields are TaskJsonAdapter's TaskListItem.
 */
data class TaskData(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val taskListItem: TaskListItem,
)
