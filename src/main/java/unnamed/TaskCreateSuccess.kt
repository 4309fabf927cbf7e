package unnamed

/** TaskCreate's success branch, with the fields TaskCreateMutation's document selects. */
data class TaskCreateSuccess(
    @JvmField val conversationActivityId: String?,
    @JvmField val conversationId: String?,
    @JvmField val phoneChannelId: String?,
    @JvmField val revision: String?,
    @JvmField val taskId: String,
)
