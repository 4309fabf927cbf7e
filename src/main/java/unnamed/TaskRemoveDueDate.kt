/*
 * Result holding a __typename plus nullable success and unexpected-error branches.
 */
package unnamed

data class TaskRemoveDueDate constructor(
    @JvmField val __typename: String,
    @JvmField val onTaskRemoveDueDateSuccess: TaskDueDateRemoved?,
    @JvmField val onUnexpectedError: OnUnexpectedError12?,
)
