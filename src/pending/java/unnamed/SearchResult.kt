package unnamed

import kotlinx.serialization.Serializable
import com.telmelia.network.api.model.response.communication.Source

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
