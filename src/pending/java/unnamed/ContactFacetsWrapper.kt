package unnamed

data class ContactFacetsWrapper(val contactFacets: ContactFacets) : ScopedEventSource {
    /**
     * The hash uses only the facets list, not the whole ContactFacets value.
     */
    override fun hashCode(): Int = contactFacets.facets.hashCode()

    override fun toString(): String = "Data(contactFacets=$contactFacets)"
}
