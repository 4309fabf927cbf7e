/*
 * Serializable feedback payload: a numeric rating, a type, and optional user text and call
 * quality.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class FeedbackRequest(
    val feedback: Int,
    val feedbackType: String,
    val userText: String?,
    val callQuality: CallQuality2?,
)
