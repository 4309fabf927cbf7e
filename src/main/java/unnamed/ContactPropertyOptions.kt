package unnamed

/**
 * The company names offered while a contact's company is edited, in the facet's order; [EMPTY]
 * while nothing was searched or the field is cleared.
 */
class ContactPropertyOptions(values: List<String>) : List<String> by values {
    companion object {
        val EMPTY = ContactPropertyOptions(emptyList())
    }
}
