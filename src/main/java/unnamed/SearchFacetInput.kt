package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The input of the contact facet queries (`SearchFacetInput`: ContactCreatedByFacetQuery, ContactCompanyFacetQuery),
 * as its callers use it: ContactFacetLoader and ContactCompanyFacetLoader give the search text alone,
 * LoadContactCompanyFacet gives the search text and a limit. The search text is always present (the
 * loaders wrap it in a Present, and its writer, VariantHandler's kind 4, reads it as one); the limit is
 * sent only when present, as the tag facet's input (SearchTagFacetInput) sends its searchText and limit.
 */
data class SearchFacetInput(
    @JvmField val searchText: Present<String?>,
    @JvmField val limit: Optional<Int?> = Optional.Absent,
)
