package unnamed

import com.apollographql.apollo.api.Query

/**
 * Wraps ContactFacets2 as a Query.Data; equality and hashing follow contactFacets alone.
 */
data class ContactFacetsData2(@JvmField val contactFacets: ContactFacets2) : Query.Data {
    override fun toString(): String = "Data(contactFacets=$contactFacets)"
}
