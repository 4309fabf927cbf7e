package unnamed

/** A response object that TaskRevisionAdapter2 reads. */
data class TaskRevision(
    @JvmField val taskId: String?,
    @JvmField val revision: String?,
)
