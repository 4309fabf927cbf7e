/*
 * A SectionItem subclass whose only data is its title string.
 */
package unnamed

data class Footer(
    val title: String
) : SectionItem()
