/*
 * Groups six required label strings for a task row.
 */
package unnamed

data class TaskRowA11yStrings(
    val open: String,
    val completed: String,
    val markComplete: String,
    val markOpen: String,
    val showActions: String,
    val maybe: String,
)
