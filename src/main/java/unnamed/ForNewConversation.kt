/*
 * Message send parameters that also carry a from number and an activity id.
 */
package unnamed

data class ForNewConversation(
    override val conversationId: ConversationId,
    override val messageBody: String,
    override val attachments: List<MediaItem2>,
    val fromNumber: String,
    val activityId: ActivityId,
) : SendMessageParams
