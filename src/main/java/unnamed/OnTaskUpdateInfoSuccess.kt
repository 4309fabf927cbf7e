package unnamed

/**
 * Equal only when both taskId and revision match, as a data class.
 */
data class OnTaskUpdateInfoSuccess(
  val taskId: String,
  val revision: String,
)
