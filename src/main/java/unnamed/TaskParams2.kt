/*
 * Carries a single task id, and toString prints the class name as Params.
 */
package unnamed

data class TaskParams2(
    val taskId: String
) {
    override fun toString(): String = "Params(taskId=$taskId)"
}
