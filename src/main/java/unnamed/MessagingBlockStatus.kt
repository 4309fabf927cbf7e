package unnamed

/**
 * What ObserveIsMessagingBlockedUseCase tells of sending from a workspace number under the A2P
 * rules: allowed, blocked for the sole-proprietor registration's other numbers, or blocked while
 * the registration is not approved (named TollFreeBlocked by its check).
 */
sealed interface MessagingBlockStatus

data object Allowed : MessagingBlockStatus

/** Sending is blocked, for either reason below. */
sealed interface MessagingBlocked : MessagingBlockStatus

data object Blocked : MessagingBlocked

data object TollFreeBlocked : MessagingBlocked
