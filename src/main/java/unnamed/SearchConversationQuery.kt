package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Paging options of a conversation search request.
 */
@Serializable
internal data class SearchConversationQuery(
  val limit: Int? = null,
  val searchAfter: JsonArray? = null,
)
