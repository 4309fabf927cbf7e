package unnamed

/** The legacy conversation route, at [activityId] when given (ConversationUseCase's companion builds the same). */
fun buildConversationUrl(conversationId: String, activityId: String? = null): String =
    if (activityId != null) "quo://conversation/$conversationId/activity/$activityId" else "quo://conversation/$conversationId"

/** The alert list's form: the conversation at the activity that a ShowConversationActivity names. */
fun buildConversationUrl(conversationType: ConversationId, phoneNumberId: ActivityId): String =
    buildConversationUrl(conversationType.id, phoneNumberId.value)
