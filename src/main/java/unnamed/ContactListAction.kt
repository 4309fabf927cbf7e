package unnamed

/**
 * An action of the contact list screen.
 */
interface ContactListAction
