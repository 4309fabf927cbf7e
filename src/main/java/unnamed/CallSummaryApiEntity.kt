/*
 * Carries an optional title plus three string lists: summary items, next steps and jobs.
 */
package unnamed

// OriginalName: CallSummaryApiEntity
data class CallSummaryApiEntity(
  val title: String?,
  val summaryItems: List<String>,
  val nextSteps: List<String>,
  val jobs: List<String>,
) {
  override fun toString(): String = "CallSummaryApiEntity(title=$title, summaryItems=$summaryItems, nextSteps=$nextSteps, jobs=$jobs)"
}
