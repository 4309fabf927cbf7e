/*
 * Serializable call summary; every field defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CallSummaryResponse(
  val summary: List<String>? = null,
  val nextSteps: List<String>? = null,
  val title: String? = null,
  val jobs: List<String>? = null,
)
