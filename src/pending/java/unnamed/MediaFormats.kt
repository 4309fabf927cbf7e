/*
 * Serializable pair of optional gif and tinygif entries, each null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MediaFormats(
    val gif: EventModel? = null,
    val tinygif: EventModel? = null,
)
