package unnamed

/**
 * An input of the phone-number selector (call a number, show a contact, show the inbox selector).
 */
interface SelectorInput
