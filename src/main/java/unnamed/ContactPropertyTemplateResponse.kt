/*
 * Serializable response for a contact property template. Missing key, name or options decode to
 * null; every other field is required in the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ContactPropertyTemplateResponse(
    public val id: String,
    public val clientId: String,
    public val createdAt: String,
    public val updatedAt: String,
    public val key: String? = null,
    public val name: String? = null,
    public val options: List<String>? = null,
    public val order: Int,
    public val orgId: String,
    public val type: String,
)
