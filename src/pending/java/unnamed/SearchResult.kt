package unnamed

import kotlinx.serialization.Serializable

/**
 * Search result.
 */
@Serializable
data class SearchResult(
    @JvmField val index: String? = null,
    @JvmField val type: String? = null,
    @JvmField val id: String,
    @JvmField val score: Double,
    @JvmField val source: Source,
    @JvmField val highlight: Highlight,
    @JvmField val sort: List<Any>
)
