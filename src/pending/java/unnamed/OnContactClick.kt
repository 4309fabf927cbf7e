/*
 * FilterChipEvent carrying the id of the contact that was clicked.
 */
package unnamed

data class OnContactClick(
    val contactId: kotlin.String,
) : FilterChipEvent
