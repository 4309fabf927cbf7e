package unnamed

/** What the conversation screen shows: [Initial] until its view model's state first arrives. */
sealed interface ConversationScreenState {
    data object Initial : ConversationScreenState
}

/** Whether the conversation's numbers can be called from the screen. */
data class ConversationCapabilities(val canCall: Boolean)

/**
 * The conversation screen's state: the conversation [conversationId] (null until read from the
 * store), a [screenId] for the screen, what it may do, and whether messaging is blocked (null
 * while unknown), whether the AI agent answers and the policy warning banner shows, and the
 * scheduled-messages banner (null while the conversation has none stored).
 */
data class ConversationViewState(
    val conversationId: String,
    val screenId: String,
    val conversation: ConversationEntity?,
    val capabilities: ConversationCapabilities,
    val businessHours: BusinessHours?,
    val avatarsViewState: Any?,
    val isAgentEnabled: Boolean,
    val isMessagingBlocked: Boolean? = null,
    val isMessagingBlockedFromTollFreeNumber: Boolean? = null,
    val isBannerEnabled: Boolean = false,
    val scheduledMessagesInfo: ScheduledMessagesInfo? = null,
) : ConversationScreenState
