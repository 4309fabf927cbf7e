/*
 * Serializable pair of nullable mention lists and a nullable string-to-string token map.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Enrichment(
    val taggedIds: MentionLists?,
    val tokens: Map<String, String>?,
)
