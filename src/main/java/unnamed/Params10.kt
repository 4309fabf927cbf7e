/*
 * Pairs a task id with a due instant; its toString labels it Params.
 */
package unnamed

import kotlin.time.Instant

data class Params10(
    val taskId: String,
    val dueDate: Instant
) {

    override fun toString(): String = "Params(taskId=$taskId, dueDate=$dueDate)"
}
