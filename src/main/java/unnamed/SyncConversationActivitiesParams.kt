package unnamed

/**
 * Input of the conversation activities sync: the conversation whose activities are synced.
 */
data class SyncConversationActivitiesParams(
    val conversationId: ConversationId,
) : UseCaseParams
