package unnamed

/** TaskAssignUser's input (written as its sibling TaskUnassignUserInput; the generated one stands nowhere). */
data class TaskAssignUserInput(
    @JvmField val taskId: String,
    @JvmField val userId: String,
)
