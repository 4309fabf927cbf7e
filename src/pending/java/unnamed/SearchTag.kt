package unnamed

/**
 * Equality compares only the query string.
 */
data class SearchTag(
    val query: String
) : SearchFilterItem
