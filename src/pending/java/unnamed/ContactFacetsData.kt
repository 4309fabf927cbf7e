package unnamed

data class ContactFacetsData(
    val contactFacets: ContactFacets
) : ScopedEventSource {
    override fun toString(): String {
        return "Data(contactFacets=$contactFacets)"
    }
}
