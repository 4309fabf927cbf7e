/*
 * Describes one alert decoded through kotlinx.serialization, with its read, opened and deleted
 * timestamps.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Only id, userId and data are required when decoding, and Data must itself be serializable for
 * this class to compile.
 */
@Serializable
data class AlertResponse(
    val id: String,
    val userId: String,
    val type: String? = null,
    val data: Data,
    val readAt: String? = null,
    val openedAt: String? = null,
    val deletedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val level: String? = null
)
