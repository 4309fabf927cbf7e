/*
 * Contact search request with a where filter; maxResults is 20 unless set.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchContactRequest(
    val maxResults: Int = 20,
    val includeWhere: WhereFilter
)
