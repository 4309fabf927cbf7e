package unnamed

/**
 * An item of a tag's `facets { option { name color } }` in ContactTagFacet (an element of TagWithFacets.facets): the
 * option, read by the build's NamedColorAdapter into ColorOption2, null when absent.
 */
data class TagOptionFacet(@JvmField val option: ColorOption2?) {
    override fun toString(): String = "Facet(option=$option)"
}
