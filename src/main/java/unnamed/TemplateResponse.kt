/*
 * Describes one template record decoded through kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from input, while id, createdAt, updatedAt, key, orgId and
 * type must be present.
 */
@Serializable
data class TemplateResponse(
    val id: String,
    val clientId: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val key: String,
    val name: String? = null,
    val options: List<String>? = null,
    val order: Int? = null,
    val orgId: String,
    val type: String
)
