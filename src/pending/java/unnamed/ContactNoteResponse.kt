/*
 * The serializable form of a contact note in a response. Only id is required, and every other
 * field falls back to null when it is absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Reactions and media stay as raw JSON elements and are not parsed into types here.
 */
@Serializable
internal data class ContactNoteResponse(
    val id: String,
    val userId: String? = null,
    val text: String? = null,
    val enrichment: EnrichmentResponse? = null,
    val reactions: List<JsonElement>? = null,
    val media: List<JsonElement>? = null,
    val `private`: Boolean? = null,
    val createdAt: String? = null,
    val deletedAt: String? = null,
    val updatedAt: String? = null,
)
