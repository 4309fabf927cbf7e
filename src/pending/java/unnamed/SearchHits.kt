/*
 * Immutable value holding a total, a nullable max score and an untyped result list, printed with
 * the prefix Hits.
 */
package unnamed

data class SearchHits(
    val total: SearchTotal,
    val maxScore: String?,
    val searchResults: ArrayList<*>
) {
    override fun toString(): String =
        "Hits(total=$total, maxScore=$maxScore, searchResults=$searchResults)"
}
