package unnamed

/** The ConversationActivityUpdated branch of a conversation event (its activity), as ActivityFieldSerializer reads it. */
data class CallUpdateAlternate(
    @JvmField val activity: ActivityRef,
)
