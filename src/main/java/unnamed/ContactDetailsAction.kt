package unnamed

/**
 * An action of the contact details screen (tab selected, avatar picked, call, ...).
 */
interface ContactDetailsAction
