/*
 * Carries a search query as UseCaseParams. equals and hashCode depend only on query, so two
 * instances with the same query count as the same key.
 */
package unnamed

data class SearchParams5(
    @JvmField
    val query: String,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchParams5) return false

        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        return "Params(query=$query)"
    }
}
