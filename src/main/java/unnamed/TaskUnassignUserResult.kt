/*
 * Holds a type name plus success and unexpected-error branches, each of which may be null.
 */
package unnamed

data class TaskUnassignUserResult(
    @JvmField val typename: String,
    @JvmField val success: OnTaskUnassignUserSuccess?,
    @JvmField val unexpectedError: OnUnexpectedError18?
) {
    override fun toString(): String =
        "TaskUnassignUser(__typename=$typename, onTaskUnassignUserSuccess=$success, onUnexpectedError=$unexpectedError)"
}
