package unnamed

import com.apollographql.apollo.api.Query

/** ContactCompanyFacetQuery's data: `contactFacets`, as ContactFacetsSerializer reads it (through CompanySerializer). */
data class ContactCompanyFacetData(@JvmField val contactFacets: CompanyList) : Query.Data
