/*
 * Serializable media item whose only required field is its URL; every other field defaults to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MediaItemEntity(
    val url: String,
    val type: String? = null,
    val name: String? = null,
    val duration: Int? = null,
    val transcript: String? = null,
    val length: Long? = null,
    val id: String? = null,
)
