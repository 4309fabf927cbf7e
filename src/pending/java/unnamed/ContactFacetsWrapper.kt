/*
 * Query data wrapping contact facets; hashCode is based only on the facets list.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class ContactFacetsWrapper(val contactFacets: ContactFacets) : Query.Data {
    override fun hashCode(): Int = contactFacets.facets.hashCode()

    override fun toString(): String = "Data(contactFacets=$contactFacets)"
}
