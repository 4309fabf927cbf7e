package unnamed

/**
 * A `tag` item of HomeContactTagTemplates' `contactFacets { tag { template { key name } } }` (FacetSchemas' selections:
 * a nullable template of a required key and name), as TagItemAdapter reads it; its template is the build's KeyNamePair,
 * which KeyNameAdapter reads.
 */
data class ContactFacet(
    @JvmField val template: KeyNamePair?,
)
