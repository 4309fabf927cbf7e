package unnamed

/**
 * Carries only the id; equality compares that id alone.
 */
public data class OnConversationUnpinSuccess(
    val unpinnedConversationId: String,
)
