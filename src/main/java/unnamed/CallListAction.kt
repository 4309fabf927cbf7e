package unnamed

/**
 * An action of the call list screen (apply a conversation state, a call direction, remove a filter, ...).
 */
interface CallListAction
