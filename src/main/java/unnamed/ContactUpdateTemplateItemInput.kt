/*
 * Pairs a template key with the template item input given for it.
 */
package unnamed

data class ContactUpdateTemplateItemInput(
    val templateKey: String,
    val templateItem: ContactTemplateItemInput
)
