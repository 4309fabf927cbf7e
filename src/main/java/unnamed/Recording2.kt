package unnamed

/**
 * Every field is nullable, so a recording may arrive only partly filled.
 */
data class Recording2(
  val recordingStartTime: String?,
  val recordingStatus: String?,
  val duration: String?,
  val conversationId: String?
)
