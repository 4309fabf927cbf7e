package unnamed

/**
 * Equality uses only query, and hashCode adds a constant, so equal params still hash equally.
 */
data class SearchParams3(
    val query: String,
) {
    // The limit is fixed at 5 and only shows up in hashCode and toString.
    override fun hashCode(): Int = query.hashCode() * 31 + 5.hashCode()

    override fun toString(): String = "Params(query=$query, limit=5)"
}
