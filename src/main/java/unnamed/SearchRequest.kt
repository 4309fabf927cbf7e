/*
 * Search query text, optionally narrowed to phone number and direct number ids.
 */
package unnamed

data class SearchRequest(
    val query: String,
    val phoneNumberIds: List<String>? = null,
    val directNumberIds: List<String>? = null,
)
