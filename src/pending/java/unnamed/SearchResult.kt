package unnamed

import kotlinx.serialization.Serializable

/**
 * Search result.
 */
@Serializable
data class SearchResult(
    val index: String? = null,
    val type: String? = null,
    val id: String,
    val score: Double,
    val source: Source,
    val highlight: Highlight,
    val sort: List<Double>
)
