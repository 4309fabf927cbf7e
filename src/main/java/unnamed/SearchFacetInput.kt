package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The input of the contact facet queries (`SearchFacetInput`: ContactCreatedByFacetQuery, ContactCompanyFacetQuery),
 * written from its callers: ContactFacetLoader and ContactCompanyFacetLoader give the search text alone,
 * LoadContactCompanyFacet gives the search text and a limit. Each field is sent only when present
 * (SearchFacetInputAdapter), as the tag facet's input (SearchTagFacetInput) sends its searchText and limit.
 */
data class SearchFacetInput(
    @JvmField val searchText: Optional<String?> = Optional.Absent,
    @JvmField val limit: Optional<Int?> = Optional.Absent,
)
