package unnamed

/**
 * The taskLinkConversation result union, as TaskLinkConversationAdapter reads it: the success
 * branch (taskId and revision) or the unexpected error's reason, by __typename.
 */
data class TaskLinkConversation(
    @JvmField val __typename: String,
    @JvmField val linkConversationSuccess: TaskLinkConversationSuccess?,
    @JvmField val unexpectedError: OnUnexpectedError23?,
)
