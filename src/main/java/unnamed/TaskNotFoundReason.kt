package unnamed

/** A response object that TaskNotFoundReasonAdapter reads. */
data class TaskNotFoundReason(
    @JvmField val taskNotFoundReason: String?,
)
