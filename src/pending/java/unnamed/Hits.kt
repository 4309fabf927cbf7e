/*
 * Serializable search hits, where maxScore defaults to null and searchResults to an empty list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class Hits(
    public val total: TotalRelation,
    public val maxScore: String? = null,
    public val searchResults: List<SearchResult> = emptyList(),
)
