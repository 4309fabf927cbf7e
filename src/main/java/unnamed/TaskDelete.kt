package unnamed

/**
 * The mutation result that is returned for delete operation.
 */
data class TaskDelete(
  @JvmField val __typename: String,
  @JvmField val onTaskDeleteSuccess: OnTaskDeleteSuccess?,
  @JvmField val onUnexpectedError: OnUnexpectedError5?,
)
