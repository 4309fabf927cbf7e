/*
 * Serializable pair of a title value and a string-to-string token map.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TitleResolutionInfo(
    val value: String,
    val tokens: Map<String, String>
)
