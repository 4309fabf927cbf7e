/*
 * Wraps the contactFacets field as an Apollo query's response data.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class ContactFacetsData(val contactFacets: ContactFacets) : Query.Data {
    override fun toString(): String = "Data(contactFacets=$contactFacets)"
}
