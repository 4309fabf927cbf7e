/*
 * Wraps a single task id as parameters, printed under the name Params.
 */
package unnamed

data class TaskParams3(val taskId: String) {
    override fun toString() = "Params(taskId=$taskId)"
}
