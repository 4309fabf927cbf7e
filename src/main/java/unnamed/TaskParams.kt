/*
 * Identifies a task with optional extras, but toString prints only taskId.
 */
package unnamed

data class TaskParams(
    val taskId: String,
    val phoneChannelId: String? = null,
    val name: String? = null,
    val symbol: String? = null
) {
  override fun toString(): String = "Params(taskId=$taskId)"
}
