/*
 * Contact selection event carrying only the id of one contact.
 */
package unnamed

data class ToggleContactSelection(
    val contactId: String
) : ContactSelectionEvent
