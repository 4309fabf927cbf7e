/*
 * Serializable reaction record; commentId and body default to null when absent from decoded input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ReactionResponse(
    val id: String,
    val userId: String,
    val commentId: String? = null,
    val body: String? = null,
    val createdAt: String,
    val updatedAt: String,
)
