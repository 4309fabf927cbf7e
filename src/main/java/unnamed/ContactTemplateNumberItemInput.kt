/*
 * Data holder carrying a single label string, with data-class equality and copy.
 */
package unnamed

data class ContactTemplateNumberItemInput(
    val label: String,
)
