/*
 * Contact event wrapping a task reopen payload, printed under the label Data.
 */
package unnamed

data class TaskReopenData(val taskReopen: TaskReopenData3) : ContactEvent {
    override fun toString(): String {
        return "Data(taskReopen=" + taskReopen + ")"
    }
}
