package unnamed

import kotlin.time.Instant

/**
 * Equality covers every field, including the text, attachment and reaction lists. actor may be
 * null.
 */
data class MessageNode(
    val id: String,
    val createdAt: Instant,
    val text: List<RichTextElement>,
    val actor: Actor?,
    val attachments: List<Attachment>,
    val reactionGroups: List<MessageReactionGroupNodeEntity>,
)
