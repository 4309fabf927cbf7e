package unnamed

/** The actions sheet's event to open the conversation [conversationId] at its activity [activityId]. */
data class OpenConversationActivity(val conversationId: String, val activityId: String) : ActivityAction
