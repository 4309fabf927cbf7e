/*
 * Holds the name and color of one option, with data-class equality and copy.
 */
package unnamed

data class ContactTemplateMultiSelectItemOptionInput(
    val name: String,
    val color: String
)
