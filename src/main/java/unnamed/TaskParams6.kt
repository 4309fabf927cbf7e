/*
 * Holds a task id; toString prints it under the label Params.
 */
package unnamed

data class TaskParams6(val taskId: String) {
    override fun toString(): String = "Params(taskId=$taskId)"
}
