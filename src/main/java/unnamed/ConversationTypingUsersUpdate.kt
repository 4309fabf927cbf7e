package unnamed

/**
 * The `... on ConversationTypingUsersUpdate` fragment of ConversationTypingUsersSubscription (as
 * TypingUsersAdapter reads it): how many users are typing.
 */
data class ConversationTypingUsersUpdate(
    @JvmField val typingUsers: TypingUsers,
)
