/*
 * Input value for a tag facet search that holds the search text, a template key and a limit, using
 * Apollo's Optional for the two optional parts. The constructor accepts only a Present search
 * text, and limit is always set to Absent, so no instance built here carries a limit; equality and
 * hashing still include all three fields.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

class SearchTagFacetInput(searchText: Present<String?>, templateKey: String) {
    val searchText: Optional<String?>
    val templateKey: String
    val limit: Optional<Int?>

    init {
        this.searchText = searchText
        this.templateKey = templateKey
        this.limit = Absent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTagFacetInput) return false

        if (this.searchText != other.searchText) return false
        if (this.templateKey != other.templateKey) return false
        if (this.limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = searchText.hashCode()
        result = 31 * result + templateKey.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun toString(): String =
        "SearchTagFacetInput(searchText=$searchText, templateKey=$templateKey, limit=$limit)"
}
