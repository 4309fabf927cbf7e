package unnamed

/** A response object that TaskUpdateInfoAdapter reads. */
data class TaskUpdateData(
    @JvmField val taskUpdateInfo: TaskUpdateInfo,
)
