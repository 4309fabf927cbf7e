/*
 * Query result wrapper holding the contact facets; its text form labels itself Data.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class ContactFacetsData(
    @JvmField val contactFacets: ContactFacets
) : Query.Data {
    override fun toString(): String {
        return "Data(contactFacets=$contactFacets)"
    }
}
