/*
 * Pairs an optional template with its facet list, and toString prints it as Tag.
 */
package unnamed

data class Tag4(
    val template: KeyNamePair?,
    val facets: List<Any?>
) {
    override fun toString(): String = "Tag(template=$template, facets=$facets)"
}
