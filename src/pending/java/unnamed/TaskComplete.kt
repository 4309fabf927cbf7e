package unnamed

/**
 * All three outcome fields are nullable; __typename identifies which outcome was returned.
 */
data class TaskComplete(
    val __typename: String,
    val onTaskCompleteSuccess: OnTaskCompleteSuccess?,
    val onTaskNotFoundError: NotFoundReason?,
    val onUnexpectedError: OnTaskUnexpectedError?,
)
