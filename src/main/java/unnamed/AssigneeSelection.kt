package unnamed

/**
 * The assignee picked for a task: one of the selection types that implement this marker.
 */
interface AssigneeSelection
