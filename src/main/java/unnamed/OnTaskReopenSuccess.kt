/*
 * Carries only a task id; equality compares just that id.
 */
package unnamed

data class OnTaskReopenSuccess(
    val taskId: String,
)
