package unnamed

import kotlinx.serialization.Serializable

// OriginalName: CallQuality
@Serializable
data class CallQuality2(
  val callId: String,
  val issues: List<CallIssue>,
  val duration: Long,
  val warningsDuration: Long,
  val networkInterruption: Boolean,
  val audioInterface: String,
  val network: List<String>,
)
