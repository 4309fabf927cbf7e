/*
 * Serializable contact settings record in which only id is required and every other field defaults
 * to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactSettingsResponse(
    val id: String,
    val defaultSharingIds: List<Nothing?>? = null,
    val orgId: String? = null,
    val userId: String? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val meta: String? = null,
    val suggestionsEnabled: Boolean? = null
)
