package unnamed

/**
 * A task's `assignedTo { __typename ...TaskDetailAssignedUser }` (TaskDetailFields' assignee), as AssigneeAdapter
 * reads it (TaskResponseAdapter and TaskActivityAdapter name it Assignee, the name of two other
 * shapes): the typename and the fragment's fields, the build's AssignedTo (UserSerializer3's).
 */
data class TaskDetailAssignedTo(
    @JvmField val __typename: String,
    @JvmField val taskDetailAssignedUser: AssignedTo,
) {
    override fun toString(): String = "AssignedTo(__typename=$__typename, taskDetailAssignedUser=$taskDetailAssignedUser)"
}
