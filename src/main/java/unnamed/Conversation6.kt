package unnamed

/**
 * The conversation of InternalThreadComments (`conversation(id: $conversationId) { id activities(last: 100) { ... } }`):
 * as its reader ActivitiesResponseAdapter builds it of id and activities, both required.
 */
data class Conversation6(
    @JvmField val id: String,
    @JvmField val activities: ActivityList,
)
