/*
 * Serializable enrichment result; both fields default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EnrichmentResponse(
    val taggedIds: TaggedIds? = null,
    val tokens: Map<String, String>? = null,
) {
    companion object
}
