/*
 * Holds one message as a value: its id, creation instant, text segments, optional actor,
 * attachments and reaction summaries; @JvmField lets Java read them as plain fields.
 */
package unnamed

import kotlin.time.Instant

data class MessageNode(
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val text: List<MentionTextSegment>,
    @JvmField val actor: TypedActor?,
    @JvmField val attachments: List<Attachment>,
    @JvmField val reactionGroups: List<ReactionSummary>,
)
