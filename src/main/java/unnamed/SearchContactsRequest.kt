/*
 * Serializable contact search request; maxResults defaults to 20, so callers need only supply
 * includeWhere.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchContactsRequest(
    val maxResults: Int = 20,
    val includeWhere: WhereContacts
) {
    constructor(includeWhere: WhereContacts) : this(maxResults = 20, includeWhere = includeWhere)
}
