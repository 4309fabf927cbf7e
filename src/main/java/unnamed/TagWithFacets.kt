/*
 * Pairs an optional template with a list of facets.
 */
package unnamed

data class TagWithFacets(
    val template: Template4?,
    val facets: List<Any?>
) {
    override fun toString(): String {
        return "Tag(" +
            "template=" + (template ?: "null") + ", " +
            "facets=" + facets + ")"
    }
}
