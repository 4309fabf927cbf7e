/*
 * Query result data holding the contact facets; its toString labels it Data instead of Data2.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class Data2(
    val contactFacets: ContactFacets
) : Query.Data {

    override fun toString(): String = "Data(contactFacets=$contactFacets)"
}
