package unnamed

/**
 * Either outcome may be null; __typename names the variant returned.
 */
data class TaskDelete(
    val __typename: String,
    val onTaskDeleteSuccess: OnTaskDeleteSuccess?,
    val onUnexpectedError: OnUnexpectedError?
)
