/*
 * A Facet for one tag option, giving its template key and name, option name and color.
 */
package unnamed

data class TagFacet(
    val templateKey: String,
    val templateName: String,
    val optionName: String,
    val optionColor: String,
) : Facet
