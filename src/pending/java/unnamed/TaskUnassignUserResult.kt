package unnamed

data class TaskUnassignUserResult(
    val typename: String,
    val success: TaskUnassignSuccess?,
    val unexpectedError: OnUnexpectedError18?
) {
    /**
     * Labels fields with their onTaskUnassignUserSuccess and onUnexpectedError names.
     */
    override fun toString(): String =
        "TaskUnassignUser(__typename=$typename, onTaskUnassignUserSuccess=$success, onUnexpectedError=$unexpectedError)"
}
