/*
 * Serializable request holding a comment's ids, body and optional media list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CommentPostRequest(
    val id: String,
    val activityId: String,
    val body: String,
    val media: List<String>? = null,
)
