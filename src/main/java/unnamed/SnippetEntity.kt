package unnamed

import kotlinx.serialization.Serializable

/**
 * Only id is required; any omitted field decodes as null.
 */
@Serializable
data class SnippetEntity(
    val id: String,
    val name: String? = null,
    val text: String? = null,
    val userId: String? = null,
    val sharedWith: List<String>? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
) {
    /** The snippet's id, as the Snippet insert binds it. */
    val snippetId: String
        get() = id
}
