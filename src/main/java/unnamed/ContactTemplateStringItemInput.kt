/*
 * Carries the label for a string item in a contact template.
 */
package unnamed

data class ContactTemplateStringItemInput(
    val label: String
)
