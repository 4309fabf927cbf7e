/*
 * Serializable activity comment; id, userId, createdAt and updatedAt are required, while body,
 * enrichment, media and reactions default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityCommentResponse(
    val id: String,
    val userId: String,
    val createdAt: String,
    val updatedAt: String,
    val body: String? = null,
    val enrichment: EnrichmentResponse? = null,
    val media: List<Nothing?>? = null,
    val reactions: List<Nothing?>? = null
)
