package unnamed

/**
 * Both ids are plain strings; nothing here checks their format.
 */
public data class OnTaskAssignUserSuccess(
    public val taskId: String,
    public val userId: String,
)
