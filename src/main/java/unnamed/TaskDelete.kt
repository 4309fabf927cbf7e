package unnamed

/**
 * The mutation result that is returned for delete operation.
 */
data class TaskDelete(
  val __typename: String,
  val onTaskDeleteSuccess: OnTaskDeleteSuccess?,
  val onUnexpectedError: OnUnexpectedError5?,
)
