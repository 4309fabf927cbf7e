/*
 * Task-or-draft variant holding a conversation, a phone channel and text segments.
 */
package unnamed

data class CreateTaskFromConversation(
    val conversationId: String,
    val phoneChannelId: String,
    val textSegments: List<String>,
) : ConversationActiveTaskOrDraft
