/*
 * Bundles task id, title and description; toString labels the output Params.
 */
package unnamed

data class UpdateTaskParams(
    val taskId: String,
    val title: String,
    val description: String,
) {
    override fun toString(): String = "Params(taskId=$taskId, title=$title, description=$description)"
}
