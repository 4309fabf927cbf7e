/*
 * Describes one media item as four strings for kotlinx serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MediaItemRequest(
    val id: String,
    val url: String,
    val type: String,
    val name: String,
)
