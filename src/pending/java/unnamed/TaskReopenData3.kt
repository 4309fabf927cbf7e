package unnamed

/**
 * At most the branch matching __typename is expected to be non-null. toString prints "TaskReopen".
 */
data class TaskReopenData3(
    @JvmField val __typename: String,
    @JvmField val onTaskReopenSuccess: OnTaskReopenSuccess?,
    @JvmField val onTaskNotFoundError: TaskNotFoundError?,
    @JvmField val onUnexpectedError: UnexpectedError3?,
) {
    override fun toString(): String {
        return "TaskReopen(__typename=$__typename, onTaskReopenSuccess=$onTaskReopenSuccess, onTaskNotFoundError=$onTaskNotFoundError, onUnexpectedError=$onUnexpectedError)"
    }
}
