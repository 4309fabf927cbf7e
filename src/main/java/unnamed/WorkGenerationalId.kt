/*
 * Names one work spec run by its id and generation; equality needs both to match.
 */
package unnamed

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
