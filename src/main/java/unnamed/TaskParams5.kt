/*
 * Wraps a task id with equality and hash from taskId alone. It never equals a TaskIdArgs with the
 * same id, because equals checks the type, though both print as Params.
 */
package unnamed

// Class: TaskParams5
// Kind: data class
data class TaskParams5(val taskId: String) {
    override fun hashCode(): Int {
        var result = taskId.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskParams5) return false
        return taskId == other.taskId
    }
    
    override fun toString(): String {
        return "Params(taskId=$taskId)"
    }
}
