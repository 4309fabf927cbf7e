/*
 * Serializable GIF entry whose fields are all optional and default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GifItem(
    val id: String? = null,
    val mediaFormats: MediaFormats? = null,
    val contentDescription: String? = null
)
