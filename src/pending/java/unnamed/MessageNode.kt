package unnamed

import kotlin.time.Instant

/**
 * Equality covers every field, including the text, attachment and reaction lists. actor may be
 * null.
 */
data class Node(
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val text: List<RichTextElement>,
    @JvmField val actor: Actor?,
    @JvmField val attachments: List<MessageAttachmentNodeEntity>,
    @JvmField val reactionGroups: List<MessageReactionGroupNodeEntity>,
)
