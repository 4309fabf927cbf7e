package unnamed

/**
 * ContactCompanyFacet's `contactFacets { company(input:) { value } }`: the companies that match the search, as
 * CompanySerializer reads and writes them.
 */
data class CompanyList(@JvmField val company: List<CompanyFacet>)
