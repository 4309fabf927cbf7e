/*
 * Serializable conversation search request with optional filters, phone number ids, a limit and a
 * searchAfter cursor array.
 */
package unnamed

import java.util.ArrayList

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
data class SearchConversationRequest(
    val filter: List<ConversationFilter>? = null,
    val phoneNumberId: List<String>? = null,
    val limit: Int? = null,
    val searchAfter: JsonArray? = null,
) {
    /**
     * Leaves searchAfter null.
     */
    constructor(
        filter: ArrayList<ConversationFilter>,
        phoneNumberId: List<String>,
        limit: Int?
    ) : this(filter, phoneNumberId, limit, null)
}
