/*
 * Value holder for one conversation's draft text, attachments, recipient numbers and update
 * timestamp.
 */
package unnamed

data class ConversationDraft(
    val conversationId: String,
    val text: String?,
    val attachments: List<Any>,
    val updatedAtEpochMillis: Long,
    val recipientPhoneNumbers: List<String>,
)
