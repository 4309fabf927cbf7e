/*
 * A call rating with optional text; issue type defaults to None.
 */
package unnamed

import com.telmelia.feature.rating.call.issue.CallQualityIssueState

data class UserCallQualityFeedback(
  val rating: Int,
  val userText: String? = null,
  val issue: CallQualityIssueState.Issue.Type = CallQualityIssueState.Issue.Type.None
)
