package unnamed

data class ContactFacetsData(val contactFacets: ContactFacets) : ScopedEventSource {
    /**
     * The output is labelled Data, not ContactFacetsData.
     */
    override fun toString(): String = "Data(contactFacets=$contactFacets)"
}
