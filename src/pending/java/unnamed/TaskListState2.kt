/*
 * Pairs a task list state with an event callback as a value type; isLoaded reports whether that
 * state is fully loaded.
 */
package unnamed

class TaskListState2(
    val taskListState: TaskListState3,
    val eventSink: (Any?) -> Unit,
) : ChatStateContract {
    override fun isLoaded(): Boolean = taskListState.isFullyLoaded

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is TaskListState2) {
            // Both fields must match; the callback is compared by its own equals, not by what it
            // does.
            if (taskListState == other.taskListState && eventSink == other.eventSink) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return (taskListState.hashCode() * 31) + eventSink.hashCode()
    }

    override fun toString(): String {
        return "State(taskListState=$taskListState, eventSink=$eventSink)"
    }
}
