package unnamed

/**
 * Where a call can be placed: one of the workspace's own phone numbers ([PhoneNumberValue2]).
 */
sealed interface CallDestination2
