package unnamed

/**
 * The generated equality uses both id and isBlocked, so a change in the blocked flag alone yields
 * an unequal value.
 */
data class ChatListPhoneNumberBlockedState(
    val id: String,
    val isBlocked: Boolean,
) : ComposableSlot4
