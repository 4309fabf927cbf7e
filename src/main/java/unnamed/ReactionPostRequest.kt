/*
 * Serializable reaction request whose optional comment id defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReactionPostRequest(
    val id: String,
    val activityId: String,
    val commentId: String? = null,
    val body: String,
)
