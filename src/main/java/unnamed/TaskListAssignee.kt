/*
 * Alert state naming a task list by id, with an optional assignment request.
 */
package unnamed

data class TaskListAssignee(val id: String, val assignedTo: AssignRequest?) : AlertState
