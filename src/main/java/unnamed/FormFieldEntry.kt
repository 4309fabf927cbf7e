/*
 * Pairs an optional form field value with whether that field is complete.
 */
package unnamed

data class FormFieldEntry(
    val value: String?,
    val isComplete: Boolean,
)
