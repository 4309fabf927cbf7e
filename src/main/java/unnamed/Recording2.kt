/*
 * Recording details held in four nullable strings, each exposed directly as a JVM field.
 */
package unnamed

data class Recording2(
  @JvmField
  val recordingStartTime: String?,
  @JvmField
  val recordingStatus: String?,
  @JvmField
  val duration: String?,
  @JvmField
  val conversationId: String?
)
