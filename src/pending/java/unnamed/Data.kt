package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Wraps a PhoneNumberUnblock event while itself being a ContactEvent.
 * Also wraps the mark-as-not-spam result so it can be passed as a ContactEvent.
 */
data class Data(
    @JvmField val phoneNumberUnblock: ContactEvent.PhoneNumberUnblock,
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
    public val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpamResult? = null,
) : ContactEvent, Mutation.Data
