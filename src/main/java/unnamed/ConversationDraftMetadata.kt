/*
 * A serializable draft record. Only conversationId and updatedAtEpochMillis lack defaults, so
 * decoding needs only those two keys.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConversationDraftMetadata(
    val conversationId: String,
    val textPreview: String = "",
    val attachments: List<String> = emptyList(),
    val updatedAtEpochMillis: Long,
    val recipientDisplayText: String? = null,
    val recipientPhoneNumbers: List<String> = emptyList(),
    val phoneChannelId: String? = null,
)
