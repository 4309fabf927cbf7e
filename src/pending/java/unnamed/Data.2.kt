/*
 * Carries the optional ids and text fields of a serializable payload about users, comments, notes,
 * reactions, tasks, phone numbers and conversations.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the input decodes as null.
 */
@Serializable
data class Data(
    val userId: String? = null,
    val commentId: String? = null,
    val activityId: String? = null,
    val contactId: String? = null,
    val noteId: String? = null,
    val conversationId: String? = null,
    val reactionId: String? = null,
    val body: String? = null,
    val phoneNumberName: String? = null,
    val phoneNumber: String? = null,
    val taskId: String? = null,
    val taskTitle: String? = null,
    val dueDate: String? = null,
    val phoneChannelId: String? = null,
    val assignedBy: String? = null,
)
