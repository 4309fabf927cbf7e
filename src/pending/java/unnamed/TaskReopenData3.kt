/*
 * Holds a __typename with nullable success, not-found and unexpected-error variants of a task
 * reopen result; toString prints all four fields.
 */
package unnamed

data class TaskReopenData3(
    val __typename: String,
    val onTaskReopenSuccess: OnTaskReopenSuccess?,
    val onTaskNotFoundError: TaskNotFoundError?,
    val onUnexpectedError: UnexpectedError3?,
) {
    override fun toString(): String {
        return "TaskReopen(__typename=$__typename, onTaskReopenSuccess=$onTaskReopenSuccess, onTaskNotFoundError=$onTaskNotFoundError, onUnexpectedError=$onUnexpectedError)"
    }
}
