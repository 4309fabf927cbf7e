package unnamed

/**
 * What the transfer search made of the typed text (AddPersonToCallSearchResult.matchedInputNumber):
 * a number to call, or none.
 */
interface CallInput
