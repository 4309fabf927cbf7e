package unnamed

/**
 * Every field is nullable, so any subset may be present. Equality compares all fourteen.
 */
data class UserActivityData(
    val userId: String?,
    val commentId: String?,
    val activityId: String?,
    val contactId: String?,
    val noteId: String?,
    val conversationId: String?,
    val reactionId: String?,
    val body: String?,
    val phoneNumber: String?,
    val phoneNumberName: String?,
    val taskId: String?,
    val taskTitle: String?,
    val dueDate: String?,
    val phoneChannelId: String?
)
