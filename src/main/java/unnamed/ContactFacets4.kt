package unnamed

/**
 * ContactTagFacet's `contactFacets { tag(input:) { template { key name } facets { option { name color } } } }`: its
 * tags, as TagListAdapter reads them and the tag facet loader's mapping (DispatchingCollector) reads `tags`.
 */
data class ContactFacets4(@JvmField val tags: List<TagWithFacets>)
