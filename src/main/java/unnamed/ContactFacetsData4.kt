package unnamed

import com.apollographql.apollo.api.Query

/** ContactTagFacetQuery's data: `contactFacets` (ContactFacetsSerializer2). */
data class ContactFacetsData4(@JvmField val contactFacets: ContactFacets4) : Query.Data
