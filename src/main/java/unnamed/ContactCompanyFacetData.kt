package unnamed

import com.apollographql.apollo.api.Query

/** ContactCompanyFacetQuery's data: `contactFacets` (ContactCompanyFacetSerializer3). */
data class ContactCompanyFacetData(@JvmField val contactFacets: CompanyList) : Query.Data
