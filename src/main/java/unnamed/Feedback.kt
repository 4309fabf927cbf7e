/*
 * Holds one feedback entry: rating, type, optional user text and call quality.
 */
package unnamed

import com.telmelia.models.account.Feedback.FeedbackType

data class Feedback(
  val rating: Int,
  val feedbackType: FeedbackType,
  val userText: String?,
  val callQuality: CallQuality?
)
