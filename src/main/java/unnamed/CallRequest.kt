package unnamed

/**
 * A one-off event of the contact details view model (a message, a call to start, a conversation
 * or a number choice to show, an item's actions).
 */
interface CallRequest
