package unnamed

/** TaskAssignUser's input (shaped as its sibling TaskUnassignUserInput). */
data class TaskAssignUserInput(
    @JvmField val taskId: String,
    @JvmField val userId: String,
)
