/*
 * Wraps a task id; equality and hash are those of taskId alone, and toString prints the type as
 * Params, the same text TaskParams5 gives for the same id.
 */
package unnamed

// Class: TaskIdArgs
// Kind: data class
data class TaskIdArgs(val taskId: String) {
    override fun hashCode(): Int {
        var result = taskId.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskIdArgs) return false
        return taskId == other.taskId
    }
    
    override fun toString(): String {
        return "Params(taskId=$taskId)"
    }
}
