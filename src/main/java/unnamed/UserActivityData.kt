/*
 * A flat record of optional ids and text for one activity, where every field may be null.
 * @JvmField exposes each field to Java as a public field without a getter.
 */
package unnamed

data class UserActivityData(
    @JvmField
    val userId: String?,
    @JvmField
    val commentId: String?,
    @JvmField
    val activityId: String?,
    @JvmField
    val contactId: String?,
    @JvmField
    val noteId: String?,
    @JvmField
    val conversationId: String?,
    @JvmField
    val reactionId: String?,
    @JvmField
    val body: String?,
    @JvmField
    val phoneNumber: String?,
    @JvmField
    val phoneNumberName: String?,
    @JvmField
    val taskId: String?,
    @JvmField
    val taskTitle: String?,
    @JvmField
    val dueDate: String?,
    @JvmField
    val phoneChannelId: String?
)
