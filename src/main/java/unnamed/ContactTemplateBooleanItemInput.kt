/*
 * Wraps a single label string as an immutable input value.
 */
package unnamed

data class ContactTemplateBooleanItemInput(
    val label: String
)
