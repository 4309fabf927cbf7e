package unnamed

/** A response object that TaskRefAdapter reads. */
data class TaskUnassignSuccess(
    @JvmField val taskId: String,
    @JvmField val revision: String,
    @JvmField val userId: String,
)
