package unnamed

/**
 * What the transfer search made of the typed text (AddPersonToCallSearchResult.matchedInputNumber):
 * a number to call, or none. Written from its callers; it stands nowhere in the tree.
 */
interface CallInput
