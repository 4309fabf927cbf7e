/*
 * Serializable label in which only id is required; every other field defaults to null when
 * missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Label(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val emoji: String? = null,
    val phoneNumberId: String? = null,
    val archivedAt: String? = null,
    val updatedAt: String? = null,
)
