/*
 * Serializable enrichment data with optional tagged ids and a token map whose values may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EnrichmentEntity(
    @SerialName("taggedIds")
    public val taggedIds: TaggableIdsEntity? = null,
    @SerialName("tokens")
    public val tokens: Map<String, String?>? = null
)
