/*
 * Inbox selection action carrying the selected inboxes as a set with unchecked element type.
 */
package unnamed

internal data class OnInboxesSelected(
    val inboxes: Set<*>
) : InboxSelectionAction
