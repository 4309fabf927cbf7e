package unnamed

/**
 * The sync key of one conversation's activities: where its activity sync last stopped (the
 * newest activity and update time it has seen).
 */
data class ConversationActivitiesSyncKey(val conversationId: String) : NamedValue2("CONVERSATION_ACTIVITIES_$conversationId")
